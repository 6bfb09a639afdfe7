/*
 * Supplies drop-down rows that show each city location's full name. getCount and getItem read
 * locations rather than the adapter's own empty list. A newly inflated row stores a RowHolder in
 * its tag, and recycled views reuse it. The last row gets a different background from the others.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import sg.gov.brametro.entity.CityLocation

class CityLocationAdapter(context: Context) : ArrayAdapter<CityLocation>(context, 2131558656, emptyList()) {

    class RowHolder(
        val row: View,
        val label: TextView
    )

    var locations: List<CityLocation> = emptyList()

    override fun getCount(): Int {
        return locations.size
    }

    /**
     * Two view types are used: the final position is type 1 and every other is 0. For example,
     * with three locations, positions 0 and 1 are type 0 and position 2 is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val lastIndex = count - 1
        return if (position == lastIndex) 1 else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: RowHolder

        if (convertView == null) {
            val binding = AddressRowHolder.inflate(LayoutInflater.from(parent.context), parent)

            holder = RowHolder(
                row = binding.layout,
                label = binding.text
            )

            view = binding.root
            // The holder rides on the view, so a recycled convertView reuses its row and label
            // without binding again.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as RowHolder
        }

        val type = getItemViewType(position)
        if (type == 0) {
            holder.row.setBackgroundResource(2131231012)
        } else {
            holder.row.setBackgroundResource(2131231013)
        }


        val selectedLocation = locations[position]
        holder.label.text = selectedLocation?.fullName()

        return view
    }

    override fun getItem(position: Int): CityLocation {
        return locations[position]
    }

    companion object
}
