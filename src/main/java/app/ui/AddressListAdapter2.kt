/*
 * Shows a list of OneMapAddress rows, each displaying its address text, and gives the last row a
 * different background. The adapter reads only its own `addresses` list, not the empty list handed
 * to ArrayAdapter. Each row is inflated once through AddressRowHolder, and its ViewHolder is kept
 * in the view's tag so recycled rows skip the lookup.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import sg.gov.brametro.entity.OneMapAddress

class AddressListAdapter2(context: Context) :
    ArrayAdapter<OneMapAddress>(context, R.layout.item_address_row, listOf()) {
    class ViewHolder(val layout: View, val text: TextView)

    /**
     * This is the adapter's only data source. It is a plain property, so assigning it does not
     * redraw the list by itself.
     */
    var addresses: List<OneMapAddress> = listOf()

    override fun getCount() = addresses.size

    /**
     * With three addresses, positions 0 and 1 give 0 and position 2 gives 1. A single address is
     * both first and last, so it gets 1.
     */
    override fun getItemViewType(position: Int): Int {
        // the last row gets its own background
        return if (position == count - 1) 1 else 0
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            val tuple = AddressRowHolder.inflate(LayoutInflater.from(parent.context), parent)
            holder = ViewHolder(tuple.layout, tuple.text)
            view = tuple.itemView;
            view.tag = holder
        } else {
            // A recycled row still carries the holder stored in its tag when it was first
            // inflated.
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        // The background is set on every bind because a recycled row may still have the other
        // background from its previous position.
        if (getItemViewType(position) == 0) {
            holder.layout.setBackgroundResource(R.drawable.list_item_bg)
        } else {
            holder.layout.setBackgroundResource(R.drawable.list_item_bg_2)
        }
        val address = addresses[position]
        holder.text.text = address?.address
        return view
    }

    override fun getItem(position: Int): OneMapAddress {
        return addresses[position];
    }

    companion object
}

/** The row binding's views under the names the adapter reads: the row's layout, its text, the whole row. */
private val AddressRowHolder.layout: View get() = container
private val AddressRowHolder.text: TextView get() = address
private val AddressRowHolder.itemView: View get() = root
