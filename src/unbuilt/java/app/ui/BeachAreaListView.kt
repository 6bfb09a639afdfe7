/*
 * Builds a card of beach areas. setAreas splits the areas by hasIssue(), shows one area in the
 * card header through bindArea (an area with an issue if there is one) and gives the rest to a
 * RecyclerView adapter. bindArea picks the header background, the text and icon colour and the
 * icon from bandingValue and isAdvisory, then stores the area in lastArea, which onSaveState
 * returns. binding is set only in createView, so createView must run before setAreas. A tap on a
 * row goes through ItemHolder to lvl2CardListener with that row's area.
 */
package app.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.BeachArea

class BeachAreaListView : CardItemView<BeachAreaListView.ItemHolder> {

    private lateinit var binding: BeachCardBinding
    /**
     * The area last shown in the header; it stays null until setAreas gets a non-empty list.
     */
    private var lastArea: BeachArea? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun layoutRes(): Int {
        return R.drawable.ic_next_arrow
    }

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        binding = BeachCardBinding.inflate(inflater, parent)
        return binding.root
    }

    /**
     * Example: [A issue, B clean, C issue, D clean] gives warnings [A, C] and clean [B, D], so A
     * goes to the header and the list is C, B, D. With [B, D] both clean, B goes to the header and
     * the list is D. An empty list leaves the header unbound and the adapter empty. Returns this
     * so calls can be chained.
     */
    fun setAreas(areas: List<BeachArea>): BeachAreaListView {

        val beachWarnings = areas.filter { it.hasIssue() }
        val beachClean = areas.filter { !it.hasIssue() }

        val areaItems: MutableList<AreaItem> = ArrayList<AreaItem>()
        var i = 0
        if (beachWarnings.isNotEmpty())
        {
            // bind warning
            bindArea(beachWarnings[0])
            // Marks the header as taken, so every clean area goes to the list.
            i = 1
            // the remaining are items in the list
            if (beachWarnings.size > 1)
            {
                areaItems.addAll(beachWarnings.subList(1, beachWarnings.size).toItems())
            }
        }
        if (beachClean.isNotEmpty()) {
            if (i == 0)
            {
                bindArea(beachClean[0])
                // the remaining are items in the list
                if (beachClean.size > 1) {
                    areaItems.addAll(beachClean.subList(1, beachClean.size).toItems())
                }
            } else
            {
                // all are items in the list
                areaItems.addAll(beachClean.toItems())
            }
        }

        header().title.text = resources.getString(R.string.view_all_island_water_quality_advisories)

        setAdapter(AreaAdapter(areaItems))
        // Runs after the adapter is set, so setup sees the final item list.
        finishSetup()
        return this
    }

    private fun bindArea(area: BeachArea)
    {
        // Bands "1" and "2" have their own drawables. Any other value uses the advisory drawable
        // when isAdvisory is true, and a fixed resource id otherwise.
        val resId = when (area.bandingValue) {
            "1" -> {
                R.drawable.category_1
            }
            "2" -> {
                R.drawable.category_2
            }
            else -> {
                if (area.isAdvisory) R.drawable.category_advisory else 2131230952
            }
        }
        header().container.setBackgroundResource(resId)
        // Only band "2" uses the primary text colour. Every other band uses white, for both the
        // subtitle and the icon tint.
        val colorResId = if (area.bandingValue == "2") {
            R.color.text_color_primary_day_night
        } else {
            R.color.air_ntep_white
        }
        header().subtitle.setTextColor(getColor(context, colorResId))
        header().icon.setColorFilter(getColor(context, colorResId))
        val icon = if (area.isAdvisory)
        {
            R.drawable.ic_padlock_open
        } else
        {
            R.drawable.ic_next_arrow
        }

        header().icon.setImageResource(icon)

        binding.areaView.setData(area)
        lastArea = area
    }

    private fun List<BeachArea>.toItems(): List<AreaItem> {
        return this.map { AreaItem(it) }.toList()
    }

    /**
     * selectable is always true here, so onBindViewHolder always shows the footer.
     */
    class AreaItem(
        val area: BeachArea) {
        val selectable: Boolean = true
    }

    /**
     * Inner class so it can reach the outer view's resources.
     */
    inner class AreaAdapter(list: List<AreaItem>) : BaseListAdapter<AreaItem, ItemHolder>() {

        init {
            items = list
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_beach_area, viewGroup, false)
            return ItemHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.binding.item.bind(item.area)
            holder.binding.item.setTitle(resources.getString(R.string.beach_area_search_location))

        if (item.selectable) {
                holder.binding.item.binding.footer.visibility = View.VISIBLE
            } else {
                holder.binding.item.binding.footer.visibility = View.GONE
            }

            // When bottomView is null, the row gets no click listener and so never reaches
            // onClick.
            holder.binding.item.bottomView?.setOnClickListener(holder)
        }

        /**
         * AreaItem is not a data class, so == matches only the same instance. Items built fresh by
         * toItems never match earlier ones.
         */
        override fun areItemsTheSame(oldItem: AreaItem, newItem: AreaItem): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: AreaItem, newItem: AreaItem): Boolean {
            return newItem == oldItem
        }
    }

    override fun onShown() {
        super.onShown()
        EventTracker.track(EventTracker.Event.L2_BEACH_WATER_VIEW_DETAILS)
    }

    inner class ItemHolder(
        rootView: View
    ) : RecyclerView.ViewHolder(rootView), View.OnClickListener {

        val binding: ItemBeachAreaBinding

        init {
            // the root view of the item layout is the area view itself
            val item = rootView as BeachAreaView
            binding = ItemBeachAreaBinding(item, item)
        }

        /**
         * Records the same event as onShown, then passes this row's area to lvl2CardListener if
         * one is set.
         */
        override fun onClick(v: View) {
            EventTracker.track(EventTracker.Event.L2_BEACH_WATER_VIEW_DETAILS)
            lvl2CardListener?.onCardEvent(binding.item.area)
        }
    }

    /**
     * Returns null when setAreas has not bound any area.
     */
    override fun onSaveState(): Parcelable? {
        return lastArea
    }
}
