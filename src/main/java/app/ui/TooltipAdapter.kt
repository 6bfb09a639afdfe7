/*
 * Shows tooltips in a RecyclerView as header rows and clickable question rows, all built from
 * ListItem values. The companion functions turn groups or plain tooltip lists into ListItems,
 * using view type 0 for a group header and 1 for a question. getItemViewType passes that type to
 * onCreateViewHolder, which chooses the holder and layout. A click on a question row looks up the
 * item by adapter position and forwards its Tooltip to onTooltipClick when a listener is set.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.ToolTipGroup
import sg.gov.brametro.entity.Tooltip

class TooltipAdapter constructor() :
    BaseListAdapter<ListItem, TooltipAdapter.ItemHolder>() {
    var onTooltipClick: ((Tooltip) -> Unit)? = null

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Identity compares only viewType, so any two headers, or any two questions, count as the
        // same item. areContentsTheSame then decides by text.
        return oldItem.viewType == newItem.viewType
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.text == newItem.text
    }

    companion object {
        fun flattenGroups(groups: List<ToolTipGroup>): List<ListItem> {
            return groups.flatMap { group ->

                buildList {
                    // Each group yields its header followed by its questions. For example, two
                    // groups with 3 and 1 questions give 6 items.
                    add(ListItem(0, group.name))

                    addAll(
                        group.questions.map { tooltip ->
                            ListItem(1, tooltip.content, tooltip = tooltip)
                        }
                    )
                }
            }
        }

        fun toItems(tooltips: List<Tooltip>): List<ListItem> {
            return tooltips.map { tooltip ->
                ListItem(1, tooltip.content, tooltip = tooltip)
            }.toMutableList()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        // Any view type other than 0 gets a TooltipHolder.
        return if (viewType == 0) {
            HeaderHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.tooltip_head_row,
                    parent,
                    false
                )
            )
        } else {
            TooltipHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.tooltip_item_row,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    abstract class ItemHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ListItem)
    }

    class HeaderHolder(
        itemView: View
    ) : ItemHolder(itemView) {
        private val binding = TooltipHeadRowBinding.bind(itemView)
        override fun bind(item: ListItem) {
            binding.tv.text = item.text
        }
    }

    /**
     * This holder is inner so that onClick can read the adapter's items and onTooltipClick.
     */
    inner class TooltipHolder(
        itemView: View
    ) : ItemHolder(itemView), View.OnClickListener {
        private val binding = TooltipItemRowBinding.bind(itemView)

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: ListItem) {
            binding.tv.text = item.text
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // Ignores clicks that arrive while the holder has no adapter position, such as during
            // removal.
            if (position == RecyclerView.NO_POSITION) return
            val item = items[position]
            item.tooltip?.let {
                onTooltipClick?.invoke(it)
            }
        }
    }
}
