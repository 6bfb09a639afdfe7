/*
 * Shows a list of PolygonKey rows, optionally preceded by a header row at adapter position 0 that
 * shifts every data index by one. Binding stores each row's id in its container's tag, and a tap
 * reads that tag back and passes the id to onItemClick. Rows whose id is in selectedIds get a
 * badged title. Assigning selectedIds only affects rows bound afterwards, since the property has
 * no setter logic.
 */
package app.ui

import sg.gov.brametro.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LocationListAdapter(
    private val header: String? = null,
    private val showAddButton: Boolean = false
) : BaseListAdapter<PolygonKey, RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped item's id, not its position.
     */
    var onItemClick: ((Int) -> Unit)? = null
    var selectedIds: List<Int> = emptyList()

    private val currentList: List<PolygonKey> get() = items

    sealed class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ItemHolder(view: View) : BaseHolder(view), View.OnClickListener {
        val binding = BarrierLayoutBinding.bind(view)

        init { binding.container.setOnClickListener(this) }

        override fun onClick(v: View?) {
            // The tag is set during binding, so a tap on a row whose tag is not an Int is ignored.
            val id = v?.tag as? Int ?: return
            onItemClick?.invoke(id)
        }
    }

    /** Header row showing the adapter's header text. */
    inner class HeaderHolder(view: View) : BaseHolder(view) {
        val binding = HeaderTextBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderHolder(inflater.inflate(R.layout.header_text, parent, false))
        } else {
            ItemHolder(inflater.inflate(R.layout.barrier_layout, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BaseHolder subclasses.
        when (val vh = holder as BaseHolder) {
            is HeaderHolder -> {
                vh.binding.title.text = header
            }
            is ItemHolder -> {
                // With a header, adapter position 3 maps to data index 2.
                val dataPosition = if (header != null) position - 1 else position
                val item = currentList[dataPosition]
                val binding = vh.binding
                binding.indicator.visibility = View.GONE
                binding.icon.setImageResource(item.iconRes)
                if (selectedIds.contains(item.id)) {
                    // The appended text is passed through MosquitoTextHelper to build the badged
                    // title.
                    val newText = "${binding.container.resources.getString(item.textRes)} ${"NEW"}"
                    binding.title.text = MosquitoTextHelper.buildNewBadgeText(binding.container.context, newText)
                } else {
                    binding.title.setText(item.textRes)
                }
                // The tag carries the id for ItemHolder.onClick.
                binding.container.tag = item.id

                // itemCount includes the header, so this matches the last data row. For example, a
                // header plus 4 items gives itemCount 5, and only position 4 shows the button.
                val visible = showAddButton && vh.adapterPosition == itemCount - 1
                binding.addButton.visibility = if (visible) View.VISIBLE else View.GONE

                binding.divider.visibility =
                    if (vh.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * A header with an empty list still yields one row.
     */
    override fun getItemCount(): Int = if (header != null) currentList.size + 1 else currentList.size

    override fun getItemViewType(position: Int): Int =
        if (header != null && position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    /**
     * Items count as the same item when id matches.
     */
    override fun areItemsTheSame(
        oldItem: PolygonKey,
        newItem: PolygonKey
    ): Boolean =
        oldItem.id == newItem.id

    /**
     * id, iconRes and textRes are compared, so a change in any of them rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: PolygonKey,
        newItem: PolygonKey
    ): Boolean =
        oldItem.id == newItem.id && oldItem.iconRes == newItem.iconRes &&
            oldItem.textRes == newItem.textRes

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
