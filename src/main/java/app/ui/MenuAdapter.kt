/*
 * Turns a list of URLItem entries into RecyclerView menu rows, with a header row showing title at
 * position 0 when title is set. Header and item holders share MenuViewHolder, so
 * onCreateViewHolder picks the layout by view type. itemAt maps an adapter position back to items.
 * Rows whose event is in seenEvents get a NEW badge.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import sg.gov.brametro.R
import sg.gov.brametro.entity.URLItem

internal class MenuAdapter(
    private val title: String?
) : BaseListAdapter<URLItem, MenuAdapter.MenuViewHolder>() {

    abstract class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var seenEvents = emptyList<String>()
    var onItemClick: ((URLItem) -> Unit)? = null
    var onEventClick: ((String) -> Unit)? = null

    /**
     * Rows are matched by icon, and a matched row counts as unchanged only if its text and url are
     * both equal.
     */
    override fun areItemsTheSame(oldItem: URLItem, newItem: URLItem) =
        oldItem.icon == newItem.icon

    override fun areContentsTheSame(oldItem: URLItem, newItem: URLItem) =
        oldItem.text == newItem.text && oldItem.url == newItem.url

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // View type 0 is the header, and every other type inflates an item row.
        return if (viewType == 0) {
            HeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.header_text, parent, false))
        } else {
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.barrier_layout, parent, false))
        }
    }

    // A set title takes position 0 as a header row
    override fun getItemCount(): Int {
        return items.size.let { if (title != null) it + 1 else it }
    }

    override fun getItemViewType(position: Int): Int {
        return if (title != null && position == 0) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // A position with no item, such as one out of range, skips binding.
            val item = itemAt(position) ?: return
            with (holder.binding) {
                icon.load(item.icon)
                // The NEW badge text is built from the item text with " NEW" added.
                if (item.event in seenEvents) {
                    title.text = TextFormatUtils.buildNewBadgeText(root.context, item.text + " " + "NEW")
                } else {
                    title.text = item.text
                }
                // The divider is hidden on the adapter's last row. For example, with a title and 3
                // items, itemCount is 4, so the row at position 3 has no divider.
                divider.isVisible = holder.bindingAdapterPosition != itemCount - 1
            }
        } else if (holder is HeaderHolder) {
            holder.binding.headerText.text = title
        }
    }

    /**
     * The item's event is reported each time its row is attached to the window. This reports that
     * the row is shown, not that it was tapped, and it fires again when the row scrolls back into
     * view.
     */
    override fun onViewAttachedToWindow(holder: MenuViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ItemHolder) {
            val item = itemAt(holder.bindingAdapterPosition) ?: return
            item.event?.let {
                onEventClick?.invoke(it)
            }
        }
    }

    /**
     * Subtracts one to skip the header row. Positions that fall outside items give null.
     */
    private fun itemAt(position: Int): URLItem? {
        return items.getOrNull(position - 1)
    }

    inner class ItemHolder(view: View) :
        MenuViewHolder(view), View.OnClickListener {

        val binding = BarrierLayoutBinding.bind(view)

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val item = itemAt(bindingAdapterPosition) ?: return
            onItemClick?.invoke(item)
        }
    }

    inner class HeaderHolder(view: View) : MenuViewHolder(view) {

        val binding = HeaderTextBinding.bind(view)
    }
}

private typealias TextFormatUtils = MosquitoTextHelper
