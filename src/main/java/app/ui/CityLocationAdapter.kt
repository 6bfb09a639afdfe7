package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import sg.gov.brametro.entity.CityLocation

/**
 * The city search's drop-down: one row per city found by the server (full name). The rows are
 * the search's result as given, so the text filter keeps them all.
 */
class CityLocationAdapter(private val context: Context) : BaseAdapter(), Filterable {
    var items: MutableList<CityLocation> = mutableListOf()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CityLocation? = items.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        (view as TextView).text = getItem(position)?.fullName()
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = items; count = items.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) =
            notifyDataSetChanged()
    }
}
