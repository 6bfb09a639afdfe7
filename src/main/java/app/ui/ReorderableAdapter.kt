/*
 * Drives a RecyclerView list with one header row at adapter position 0 followed by one row per
 * FeatureItem. Checking a row moves it just after the leading run of selected items, and
 * unchecking moves it to the bottom. Every adapter position is shifted by HEADER_OFFSET to reach
 * its index in items. Row checkboxes call moveItem, which swaps neighbours in items, notifies the
 * move and then fires onOrderChanged. The header switch stores its state in switchChecked and
 * fires the same callback, while drags are handed to the owner through onStartDrag.
 */
package app.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import java.util.Collections
import androidx.viewbinding.ViewBindings

/**
 * hasSwitch only chooses which header background shows and whether the switch is set from
 * switchChecked. onStartDrag receives the row holder when a selected row's sort handle is pressed.
 */
class ReorderableAdapter(
    private val headerText: String,
    @DrawableRes private val headerIconRes: Int,
    private val hasSwitch: Boolean = false,
    private val onStartDrag: (RecyclerView.ViewHolder) -> Unit
) : BaseListAdapter<FeatureItem, RecyclerView.ViewHolder>() {

    /**
     * Kept on the adapter so the header switch shows the last value set across rebinds.
     * SwitchHolder writes it, and it is only read when the header is bound with hasSwitch true.
     */
    var switchChecked = false

    // --- Callbacks & State ---
    var onItemClick: ((String) -> Unit)? = null
    /**
     * Fired after every moveItem call, even when from equals to, and on every header switch
     * change, so listeners should re-read items and switchChecked rather than expect exactly one
     * move.
     */
    var onOrderChanged: (() -> Unit)? = null

    override fun areItemsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only the selection flag is compared, so an item with the same id whose title or subtitle
     * changes but whose selection does not is reported as unchanged.
     */
    override fun areContentsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    /**
     * viewType comes from getItemViewType, so only position 0 inflates the header layout and every
     * other position inflates toolbar_row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            SwitchHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_dashboard_header, parent, false))
        } else {
            ToolbarHolder(LayoutInflater.from(parent.context).inflate(R.layout.toolbar_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SwitchHolder) {
            holder.binding.apply {
                tvHeader.text = headerText
                imgHeader.setImageResource(headerIconRes)
                if (hasSwitch) {
                    viewHeaderBg.visibility = View.VISIBLE
                    viewSubHeaderBg1.visibility = View.GONE
                    swAllLocations.isChecked = switchChecked
                } else {
                    viewHeaderBg.visibility = View.GONE
                    viewSubHeaderBg1.visibility = View.VISIBLE
                }
            }
        } else if (holder is ToolbarHolder) {
            // Position 0 is the header, so row p shows items[p - 1]; for example, adapter position
            // 3 shows items[2].
            val item = items[position - 1]
            holder.binding.apply {
                tvTitle.text = MosquitoTextHelper.buildHighlightedText(holder.itemView.context, item.title)
                bindText(tvSubTitle, item.subtitle)
                cb.isChecked = item.isSelected
                // Selected rows get a fully opaque sort handle and unselected rows a faded one,
                // matching what the checkbox listener sets on a tap.
                if (item.isSelected) {
                    imgSort.alpha = 1.0f
                } else {
                    imgSort.alpha = 0.3f
                }
                // Handle visibility and title enabled state are both bound to whether the list
                // holds more than one item.
                imgSort.bindVisibility { items.size > 1 }
                lnTitle.bindEnabled { items.size > 1 }
                divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * One extra row for the header, so an empty items list still shows the header alone.
     */
    override fun getItemCount() = items.size + 1

    // --- Data Logic ---

    fun moveItem(from: Int, to: Int) {
        // Swaps run on items indices, while from and to are adapter positions.
        if (from != to) {
            if (from < to) {
                // Moving down bubbles the item forward one swap at a time. From 2 to 5 swaps
                // indices (1,2), (2,3) and (3,4), leaving it at index 4, which is adapter position
                // 5.
                for (i in from - HEADER_OFFSET until to - HEADER_OFFSET) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                // Moving up walks back from the item's index to the target position, swapping with
                // the previous element each time. From 5 to 3 swaps (4,3) then (3,2), leaving it
                // at index 2, which is adapter position 3.
                for (i in from - HEADER_OFFSET downTo to) {
                    Collections.swap(items, i, i - 1)
                }
            }
            // Notified with adapter positions rather than list indices, so the header row never
            // moves.
            notifyItemMoved(from, to)
        }
        // Runs even when nothing moved, for example when a newly checked row is already in place.
        onOrderChanged?.invoke()
    }

    // --- Helpers ---
    fun isSelected(position: Int): Boolean {
        // Position 0 (the header) or an unbound position such as -1 maps to no item, so the result
        // is false.
        return items.getOrNull(position - HEADER_OFFSET)?.isSelected == true
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val pos = holder.bindingAdapterPosition
        items.getOrNull(pos - HEADER_OFFSET)?.let { item ->
            if (item.showDivider) onItemClick?.invoke(item.id)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    /**
     * Binds the header row by hand from its child views. The holder is itself the switch's
     * listener, so every change to the switch updates switchChecked.
     */
    inner class SwitchHolder(view: View) : RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener {
        val binding: SwitchRowBinding2

        init {
            // Each child view is required; the first missing one is reported by its resource name
            val groupSubHeader1 = ViewBindings.findChildViewById<Group>(view, R.id.groupSubHeader1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.groupSubHeader1))
            val imgHeader = ViewBindings.findChildViewById<ImageView>(view, R.id.imgHeader)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgHeader))
            val swAllLocations = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.swAllLocations)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.swAllLocations))
            val tvHeader = ViewBindings.findChildViewById<TextView>(view, R.id.tvHeader)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvHeader))
            val tvSubDes = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubDes)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSubDes))
            val tvSubTitle1 = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSubTitle1))
            val tvSubTitle2 = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSubTitle2))
            val viewHeaderBg = ViewBindings.findChildViewById<View>(view, R.id.viewHeaderBg)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewHeaderBg))
            val viewSubHeaderBg1 = ViewBindings.findChildViewById<View>(view, R.id.viewSubHeaderBg1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewSubHeaderBg1))
            // The root must be a ConstraintLayout, or the cast throws ClassCastException while the
            // holder is created.
            binding = SwitchRowBinding2(
                view as ConstraintLayout, groupSubHeader1, imgHeader, swAllLocations, tvHeader,
                tvSubDes, tvSubTitle1, tvSubTitle2, viewHeaderBg, viewSubHeaderBg1
            )
            binding.swAllLocations.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // The value is stored on the adapter, not the holder, so it outlives this holder being
            // recycled.
            switchChecked = isChecked
            onOrderChanged?.invoke()
        }
    }

    inner class ToolbarHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ToolbarRowBinding

        init {
            // Each child view is required; the first missing one is reported by its resource name
            val cb = ViewBindings.findChildViewById<CheckBox>(view, R.id.cb)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cb))
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider))
            val imgSort = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSort)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgSort))
            val lnTitle = ViewBindings.findChildViewById<LinearLayout>(view, R.id.lnTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lnTitle))
            val tvEditNew = ViewBindings.findChildViewById<TextView>(view, R.id.tvEditNew)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvEditNew))
            val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSubTitle))
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
            // As with the header, the row layout's root must be a ConstraintLayout.
            binding = ToolbarRowBinding(
                view as ConstraintLayout, cb, divider, imgSort, lnTitle, tvEditNew, tvSubTitle, tvTitle
            )

            binding.cb.setOnCheckedChangeListener { button, isChecked ->
                // Only react to user taps, not to setChecked calls made while binding
                if (button?.isPressed == true) {
                    val from = bindingAdapterPosition

                    // The target is worked out before isSelected changes, so leadingSelectedCount
                    // still counts this row as unselected. With [A✓, B✓, C, D, E] and E checked at
                    // position 5, the leading run is 2, so E moves to position 3. Unchecking
                    // targets items.size, the last adapter position, for example 4 for four items.
                    val to = if (isChecked) {
                        binding.imgSort.alpha = 1.0f
                        leadingSelectedCount() + HEADER_OFFSET
                    } else {
                        binding.imgSort.alpha = 0.3f
                        items.size
                    }

                    // The flag is set before moveItem, so the moved item already carries its new
                    // state when onOrderChanged fires.
                    getItemAt(from)?.isSelected = isChecked
                    moveItem(from, to)
                }
            }
            // Returning true consumes every touch on the handle. A drag starts only on ACTION_DOWN
            // and only for a selected row, so unselected rows' handles do nothing.
            binding.imgSort.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && isSelected(bindingAdapterPosition)) {
                    onStartDrag(this)
                }
                true
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
        /**
         * The number of rows before the first item; every conversion between adapter positions and
         * items indices subtracts it.
         */
        private const val HEADER_OFFSET = 1

        /**
         * Fades the whole row to the same 0.3 alpha used for unselected sort handles; restoreRow
         * sets it back to fully opaque.
         */
        fun dimRow(holder: ToolbarHolder) {
            holder.itemView.alpha = 0.3f
        }

        fun restoreRow(holder: ToolbarHolder) {
            holder.itemView.alpha = 1.0f
        }

        /**
         * Returns null for the header position, an unbound position or any index past the end.
         */
        private fun ReorderableAdapter.getItemAt(position: Int): FeatureItem? =
            items.getOrNull(position - HEADER_OFFSET)

        /**
         * Gives the index of the first unselected item, or items.size if every item is selected.
         * [✓, ✓, ✗, ✓] gives 2, and an empty list gives 0.
         */
        fun ReorderableAdapter.leadingSelectedCount(): Int =
            items.indexOfFirst { !it.isSelected }.takeIf { it != -1 } ?: items.size
    }
}
