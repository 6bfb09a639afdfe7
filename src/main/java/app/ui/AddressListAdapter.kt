/*
 * Feeds a list of address strings into a list view, one row_address row per string. Rows are
 * reused through a ViewHolder kept in the view's tag, and the last row gets a different background
 * from the others.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import sg.gov.brametro.R

class AddressListAdapter(
    context: Context,
    private val addresses: List<String>
) : ArrayAdapter<String>(context, R.layout.row_address) {
    private class ViewHolder(
        val root: View,
        val address: TextView
    )

    override fun getCount() = addresses.size

    /**
     * Type 1 marks only the final position. For three addresses, positions 0 and 1 give 0 and
     * position 2 gives 1.
     */
    override fun getItemViewType(position: Int) = if (position != (count - 1)) 0 else 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        var holder: ViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.row_address, parent, false)
            val root = view.findViewById<View>(R.id.root)
            val address = view.findViewById<TextView>(R.id.tvAddress)
            holder = ViewHolder(root, address)
            view.tag = holder
        } else {
            view = convertView
            // A recycled view carries the holder set when it was inflated, so the view lookups are
            // not repeated.
            holder = view.tag as ViewHolder
        }
        if (getItemViewType(position) == 0) {
            holder.root.setBackgroundResource(R.drawable.brdr_search_item)
        } else {
            holder.root.setBackgroundResource(R.drawable.brdr_search_item_last)
        }
        holder.address.text = addresses[position]

        return view
    }

    override fun getItem(position: Int): String? {
        return addresses[position]
    }
}
