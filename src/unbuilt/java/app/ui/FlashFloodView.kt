/*
 * Shows flash-flood notices as one main card with a RecyclerView list of the others below it.
 * setFloods splits the floods into those with an issue and those without. The first flood of the
 * non-empty group with issues, or otherwise of the group without, goes through bindFlood into the
 * main card, which also sets the alert state. All other floods become FlashFloodItem rows, and the
 * first row of the issue-free group shows a divider. createView has to run first because bindFlood
 * writes through the lateinit binding. The flood shown last is returned from onSaveState, and
 * bottom-view taps on rows reach lvl2CardListener and EventTracker.
 */
package app.ui

import sg.gov.brametro.R
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.entity.FlashFlood

class FlashFloodView : CardItemView<FlashFloodHolder> {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    /**
     * Assigned only in createView; bindFlood fails with UninitializedPropertyAccessException
     * before that.
     */
    private lateinit var binding: FlashFloodNoticeBinding
    /**
     * Flood last shown in the main card, returned as saved state.
     */
    private var savedFlood: FlashFlood? = null

    override fun createView(parent: ViewGroup): View {
        binding = FlashFloodNoticeBinding.inflate(LayoutInflater.from(context), parent)
        return binding.root
    }

    fun setFloods(floods: List<FlashFlood>): FlashFloodView {
        // The two filters are complements, so every flood goes into exactly one group.
        val affectedFloods = floods.filter { it.hasIssue() }
        val unaffectedFloods = floods.filter { !it.hasIssue() }

        // The first flood of the highest-priority group fills the main card, the rest go to the list
        val faultyFloodItems = mutableListOf<FlashFloodItem>()
        // Despite its name, this turns true once any flood, including one with an issue, fills the
        // main card.
        var hasDisplayUnaffectedFlood = false
        if (affectedFloods.isNotEmpty()) {
            hasDisplayUnaffectedFlood = true
            bindFlood(affectedFloods[0])
            if (affectedFloods.size > 1) {
                faultyFloodItems.addAll(affectedFloods.subList(1, affectedFloods.size)
                    .toItems(false))
            }
        }
        if (unaffectedFloods.isNotEmpty()) {
            if (hasDisplayUnaffectedFlood) {
                // For example, issue flood A and issue-free floods B and C give main card A and
                // list rows B and C, with a divider above B only.
                faultyFloodItems.addAll(unaffectedFloods.toItems(true))
            } else {
                hasDisplayUnaffectedFlood = true
                // Reached only when no flood has an issue, so the main card then shows an
                // issue-free notice with the alert off.
                bindFlood(unaffectedFloods[0])
                if (unaffectedFloods.size > 1) {
                    faultyFloodItems.addAll(unaffectedFloods.subList(1, unaffectedFloods.size)
                        .toItems(false))
                }
            }
        }
        headerBinding().title.text = resources.getString(R.string.panel_flash_flood_title)
        // Holds rows from both groups; an empty input yields an empty list and leaves the main
        // card unchanged.
        setAdapter(FlashFloodAdapter(items = faultyFloodItems))
        refresh()
        return this
    }

    private fun bindFlood(flood: FlashFlood) {
        // The alert follows the bound flood's issue flag, so it is cleared when an issue-free
        // flood is shown.
        setAlert(flood.hasIssue())
        binding.run {
            // A null notice clears the text instead of leaving the previous notice visible.
            noticeText.text = flood.notice ?: ""
        }
        this.savedFlood = flood
    }

    /**
     * Relies on FlashFlood being Parcelable; null until bindFlood has run.
     */
    override fun onSaveState(): Parcelable? {
        return savedFlood
    }

    data class FlashFloodItem(val flashFlood: FlashFlood, val hasHeader: Boolean)

    @SuppressLint("NotifyDataSetChanged")
    inner class FlashFloodAdapter(items: List<FlashFloodItem>) : BaseListAdapter<FlashFloodItem, FlashFloodHolder>() {
        init {
            currentList = items
        }

        override fun areItemsTheSame(oldItem: FlashFloodItem, newItem: FlashFloodItem): Boolean {
            return oldItem.flashFlood.id == newItem.flashFlood.id
        }

        /**
         * Only the notice text is compared, so changes to other flood fields do not count as a
         * content change.
         */
        override fun areContentsTheSame(oldItem: FlashFloodItem, newItem: FlashFloodItem): Boolean {
            return oldItem.flashFlood.notice == newItem.flashFlood.notice
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlashFloodHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_panel_endpoint, parent, false)
            return FlashFloodHolder(view)
        }

        override fun onBindViewHolder(holder: FlashFloodHolder, position: Int) {
            val item = currentList[position]

            holder.binding.card.run {
                setFlood(item.flashFlood)
                setTitle(resources.getString(R.string.panel_level2_flash_flood_view_detail))
                // A divider appears only on the first issue-free row after the issue floods.
                if (item.hasHeader) {
                    extraBinding.divider.visibility = View.VISIBLE
                } else {
                    extraBinding.divider.visibility = View.GONE
                }
            }
        }
    }

    inner class FlashFloodHolder(view: View) : RecyclerView.ViewHolder(view), OnClickListener {
        /**
         * The row layout root must be a FlashFloodCard, otherwise this cast throws
         * ClassCastException.
         */
        val binding = (view as FlashFloodCard).let { EndpointPairBinding(it, it) }

        init {
            binding.card.bottomView?.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            when (view) {
                binding.card.bottomView -> {
                    // Sends the flood the card currently holds, which follows the latest
                    // onBindViewHolder for this holder.
                    lvl2CardListener?.onCardEvent(binding.card.flood)
                    EventTracker.track(EventTracker.Event.L2_FLOOD_VIEW_DETAILS)
                }
            }
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_flood
    }

    companion object {
        /**
         * Only the first element can carry the header flag, and only when hasHeader is true.
         */
        private fun List<FlashFlood>.toItems(hasHeader: Boolean): List<FlashFloodItem> {
            val items = mutableListOf<FlashFloodItem>()
            this.forEachIndexed { index, it ->
                items.add(FlashFloodItem(it, hasHeader && index == 0))
            }
            return items
        }
    }
}
