/*
 * Builds a map filter panel with a horizontal row of filters, a vertical list of sub-filter icons,
 * and a tooltip card. When the selection in the filter row changes, the panel notifies
 * overlayChangeListener, rebuilds the icon list from the selected filters' sub-filters, toggles
 * the haze outlook and rain legend, and logs one tracking event. Callbacks from the icon adapter
 * are forwarded to the same listener, and its tooltip requests show the card, which hides itself
 * after two seconds. The row's scroll listener is added on attach and removed on detach, so the
 * guide line only reacts while the view is in a window.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter
import androidx.core.content.ContextCompat

/**
 * Pixel distance that one onScrolled callback must exceed before the guide line hides, so a small
 * drift of 10 px or less leaves it shown.
 */
private const val SCROLL_HIDE_GUIDELINE_THRESHOLD = 10
/**
 * Each new tooltip request restarts this 2 s countdown instead of adding a second one.
 */
private const val TOOLTIP_AUTO_HIDE_DELAY_MILLIS = 2000L

// Finds a required child view or throws if the layout lacks it.
private fun <T : View> View.requireChild(id: Int): T =
    findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML.
 */
class MapFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ContainerLayout(context, attrs, defStyle) {
    private val recyclerBinding: RecyclerBinding
    private val frameListHolder: FrameListHolder

    private val mapFilterAdapter = MapFilterAdapter()
    private val mapFilterIconAdapter = MapFilterIconAdapter()
    // Created on the first tooltip request and then reused, so removeCallbacks can always find the
    // one pending hide and cancel it.
    var hideSubFilterToolTipsRunnable: HideRunnable? = null

    var overlayChangeListener: FilterListener? = null
    var onScrolled: (() -> Unit)? = null
    var onHazeOutLookClick: (() -> Unit)? = null
    var onCloseFilter: (() -> Unit)? = null
    var subFilterLayoutChangeListener: (() -> Unit)? = null

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which lets the next lines cast it and look children up from it.
        val root = LayoutInflater.from(context).inflate(R.layout.view_map_filter, this, false)
        addView(root)
        // The cast throws if view_map_filter's root is not a ContainerLayout, and requireChild
        // throws if any listed id is missing, so a layout mismatch fails here at construction.
        frameListHolder = FrameListHolder(
            containerView = root as ContainerLayout,
            cardSubFilterTooltips = root.requireChild(R.id.cardSubFilterTooltips),
            cardSubFilters = root.requireChild(R.id.cardSubFilters),
            fullScreenRainLegend = root.requireChild(R.id.fullScreenRainLegend),
            hazeOutLook = root.requireChild(R.id.hazeOutLook),
            imgClose = root.requireChild(R.id.imgClose),
            imgGuideLine = root.requireChild(R.id.imgGuideLine),
            overlayGuideline = root.requireChild(R.id.overlayGuideline),
            rvSubFilters = root.requireChild(R.id.rvSubFilters),
            tvHazeOutLook = root.requireChild(R.id.tvHazeOutLook),
            tvSunFilterTooltips = root.requireChild(R.id.tvSunFilterTooltips)
        )
        recyclerBinding = RecyclerBinding(
            containerView = frameListHolder.containerView,
            filterContainer = frameListHolder.containerView.requireChild(R.id.filterContainer),
            rvFilters = frameListHolder.containerView.requireChild(R.id.rvFilters)
        )

        with(recyclerBinding.rvFilters) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mapFilterAdapter
            addItemDecoration(
                HorizontalSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_small)
                )
            )
            // Runs on every layout pass that the row reports, so the callback may fire even when
            // the bounds did not change.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                subFilterLayoutChangeListener?.invoke()
            }
        }

        with(frameListHolder.rvSubFilters) {
            layoutManager = LinearLayoutManager(context)
            // The divider is added only if the drawable resolves; when it is null the list simply
            // has no divider.
            ContextCompat.getDrawable(context, R.drawable.divider_filter_list)?.let {
                addItemDecoration(DividerDecoration(it))
            }
            adapter = mapFilterIconAdapter
        }

        frameListHolder.imgClose.setOnClickListener { onCloseFilter?.invoke() }
        frameListHolder.hazeOutLook.setOnClickListener { onHazeOutLookClick?.invoke() }

        // The listener is told first, then the icons and the tooltip views are updated from the
        // same selection list.
        mapFilterAdapter.onFiltersChanged = { filters ->
            overlayChangeListener?.onFilterListChanged()
            setSubFilters(filters)
            updateTooltips(filters)

            // Track L1 map filter events
            when {
                // The branches are tested in this order and only the first match is tracked; for
                // example, a selection holding both rain_movement and flood logs only the rain
                // movement event.
                FilterMatching.anyMatch(filters) { it.filterId == "lightning_activity" } ->
                    EventTracker.trackEvent(EventTracker.Event.L1_MAP_FILTER_LIGHTNING)
                FilterMatching.anyMatch(filters) { it.filterId == "rain_movement" } ->
                    EventTracker.trackEvent(EventTracker.Event.L1_MAP_FILTER_RAIN_MOVEMENT)
                FilterMatching.anyMatch(filters) { it.filterId == "flood" } ->
                    EventTracker.trackEvent(EventTracker.Event.L1_MAP_FILTER_FLASH_FLOOD)
                FilterMatching.anyMatch(filters) { it.filterId == "psi_24_hour" } ->
                    EventTracker.trackEvent(EventTracker.Event.L1_MAP_FILTER_24HR_PSI)
                FilterMatching.anyMatch(filters) { it.filterId == "regional_haze" } ->
                    EventTracker.trackEvent(EventTracker.Event.L1_MAP_FILTER_REGIONAL_HAZE)
                FilterMatching.anyMatch(filters) { it.filterId == "heat_stress" } ->
                    EventTracker.trackEvent(EventTracker.Event.L1_MAP_FILTER_HEAT_STRESS)
            }
        }
        // The second argument comes from canHideIcons, so the listener learns both the new
        // visibility and whether any filter is currently selected.
        mapFilterIconAdapter.onVisibilityChanged = { visibility ->
            overlayChangeListener?.onOverlayVisibilityChanged(visibility, mapFilterAdapter.canHideIcons())
        }

        mapFilterIconAdapter.onIconsRefreshed = {
            overlayChangeListener?.onIconsRefreshed()
        }

        mapFilterIconAdapter.onTooltipRequested = { tooltipView, tooltipText ->
            frameListHolder.cardSubFilterTooltips.isVisible = true
            frameListHolder.tvSunFilterTooltips.text = tooltipText
            frameListHolder.cardSubFilterTooltips.translationY =
                translationFor(tooltipView, frameListHolder.rvSubFilters)

            if (hideSubFilterToolTipsRunnable == null) {
                // The runnable holds the tooltip card weakly, so a pending post does not keep that
                // view alive.
                hideSubFilterToolTipsRunnable = HideRunnable(frameListHolder.cardSubFilterTooltips)
            } else {
                // Cancels the hide that is still queued from an earlier tap, so the card stays up
                // for the full delay after the latest tap.
                removeCallbacks(hideSubFilterToolTipsRunnable)
            }

            postDelayed(hideSubFilterToolTipsRunnable, TOOLTIP_AUTO_HIDE_DELAY_MILLIS)
        }
    }

    // Flattens the sub-filters of each filter in order, treating a null list or a null subFilters
    // as empty, then drops the two air quality ids.
    private fun setSubFilters(filters: List<MapFilter>?) {
        val subFilters = buildList {
            filters?.forEach {
                addAll(it.subFilters.orEmpty())
            }
        }.filterNot {
            it.filterId == "air_quality_psi_24_hour" || it.filterId == "air_quality_pm_25"
        }

        // For example, if the only sub-filter is air_quality_pm_25, the filtered list is empty, so
        // the guideline is hidden and the icon adapter is not touched.
        if (subFilters.isEmpty()) {
            frameListHolder.overlayGuideline.isGone = true
        } else {
            frameListHolder.overlayGuideline.isVisible = true
            mapFilterIconAdapter.filters = subFilters
            mapFilterIconAdapter.notifyDataSetChanged()
        }
    }

    /** Shows the sub-filters of [filters] as the panel's icons. */
    fun setFilters(filters: List<MapFilter>?) = setSubFilters(filters)

    /** The adapter of the filter row. */
    val filterAdapter: MapFilterAdapter get() = mapFilterAdapter

    /** The filter row at the panel's top. */
    val filterRow: View get() = recyclerBinding.filterContainer

    // Returns the guideline's bottom edge within its parent, or 0 when the guideline is gone or
    // invisible, so callers get no offset from a hidden panel.
    fun subFilterBottom(): Int {
        return if (frameListHolder.overlayGuideline.isVisible) {
            frameListHolder.overlayGuideline.bottom
        } else {
            0
        }
    }

    // Each lambda decides its view's visibility from the current selection: the haze outlook
    // depends on regional_haze and the rain legend on rain_movement.
    private fun updateTooltips(list: List<MapFilter>) {
        frameListHolder.hazeOutLook.bindVisibility {
            FilterMatching.anyMatch(list) { it.filterId == "regional_haze" }
        }
        frameListHolder.fullScreenRainLegend.bindVisibility {
            FilterMatching.anyMatch(list) { it.filterId == "rain_movement" }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is added on every attach and cleared on detach, so repeated attaches do not
        // stack duplicate listeners.
        recyclerBinding.rvFilters.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolls toward the row's end qualify, because a negative dx never exceeds
                // the threshold.
                if (dx > SCROLL_HIDE_GUIDELINE_THRESHOLD) {
                    frameListHolder.imgGuideLine.isGone = true
                    // The this@MapFilterView label reaches the view's callback property rather
                    // than the onScrolled method being overridden.
                    this@MapFilterView.onScrolled?.invoke()
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        // Drops a queued hide so that nothing is left posted for a detached view.
        hideSubFilterToolTipsRunnable?.let(::removeCallbacks)

        // Removes every scroll listener on the row, including any added outside this class.
        recyclerBinding.rvFilters.clearOnScrollListeners()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch outside the sub-filter list dismisses the tooltip at once and cancels its timed
        // hide, while the event still goes to the parent handler unchanged.
        if (!isTouchInside(frameListHolder.rvSubFilters, event)) {
            hideSubFilterToolTipsRunnable?.let(::removeCallbacks)
            frameListHolder.cardSubFilterTooltips.isGone = true
        }
        return super.onTouchEvent(event)
    }

    class HideRunnable(view: View) : Runnable {
        private val viewRef = WeakReference(view)

        override fun run() {
            // Does nothing if the card has already been garbage collected.
            viewRef.get()?.isGone = true
        }
    }
    // The children of view_map_filter that this view reads, found once by id.
    private class FrameListHolder(
        val containerView: ContainerLayout,
        val cardSubFilterTooltips: View,
        val cardSubFilters: View,
        val fullScreenRainLegend: View,
        val hazeOutLook: View,
        val imgClose: View,
        val imgGuideLine: View,
        val overlayGuideline: View,
        val rvSubFilters: RecyclerView,
        val tvHazeOutLook: TextView,
        val tvSunFilterTooltips: TextView
    )

    // Holds the filter row and its container, both looked up from the same inflated root as
    // FrameListHolder.
    private class RecyclerBinding(
        val containerView: ContainerLayout,
        val filterContainer: View,
        val rvFilters: RecyclerView
    )
}

/** Whether any filter of [list] passes [predicate]; a null list has none. */
private object FilterMatching {
    /**
     * Both a null list and an empty list give false.
     */
    fun anyMatch(list: List<MapFilter>?, predicate: (MapFilter) -> Boolean): Boolean = list?.any(predicate) ?: false
}

// The tooltip card lines up with the tapped icon: the icon's top inside the sub-filter list.
private fun translationFor(view: View, list: View): Float = (list.top + view.top).toFloat()

private fun isTouchInside(view: View, event: MotionEvent): Boolean = view.isTouchInside(event)

/**
 * Exposes the filter adapter's onSelectionChanged under the name used in this view.
 */
private var MapFilterAdapter.onFiltersChanged: ((List<MapFilter>) -> Unit)?
    get() = onSelectionChanged
    set(value) { onSelectionChanged = value }

// Sub-filter icons stand on the map only while some filter is selected; only then can they be hidden.
private fun MapFilterAdapter.canHideIcons(): Boolean = selectedFilters.isNotEmpty()

/**
 * For the icon adapter, onExpandChanged is reported as a visibility change.
 */
private var MapFilterIconAdapter.onVisibilityChanged: ((Boolean) -> Unit)?
    get() = onExpandChanged
    set(value) { onExpandChanged = value }

/**
 * For the icon adapter, onSelectionChanged is reported as an icon refresh, which is distinct from
 * the filter adapter's selection callback above.
 */
private var MapFilterIconAdapter.onIconsRefreshed: (() -> Unit)?
    get() = onSelectionChanged
    set(value) { onSelectionChanged = value }

/**
 * A feature click on the icon adapter supplies the tapped view and its text, and these are used to
 * place and fill the tooltip card.
 */
private var MapFilterIconAdapter.onTooltipRequested: ((View, String) -> Unit)?
    get() = onFeatureClicked
    set(value) { onFeatureClicked = value }
