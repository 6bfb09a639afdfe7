package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import coil.load
import java.lang.ref.WeakReference
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocation

/**
 * Home map fragment with the suggestion sheet, filter panel and tooltips.
 */
class HomeFragment : MapFragment(), MessageCallback, SuggestionListener, MapCallback {

    private val detailArgs by navArgs<DetailArgs>()
    private val homeViewModel by viewModels<HomeViewModel>()

    private var suggestionPagerAdapter: SuggestionPagerAdapter? = null
    private var locationMapPresenter: LocationMapPresenter? = null

    /**
     * View model for home screen managing map interactions.
     */
    override fun viewModel(): LocationViewModel = homeViewModel

    override fun mapViewModel(): MapFilterViewModel = homeViewModel

    override fun locationMapPresenterInstance(): MapPresenter? = locationMapPresenter

    override fun showLoading() = setLoading(true)

    override fun hideLoading() = Unit

    /**
     * Hides the referenced view when run, unless it has already been collected.
     */
    class HideViewRunnable(view: View) : Runnable {
        /**
         * The weak reference lets a pending runnable run after the view is gone without keeping
         * that view in memory.
         */
        private val viewRef = WeakReference(view)

        override fun run() {
            viewRef.get()?.visibility = View.GONE
        }
    }

    /**
     * Marks the tooltip as seen, unless the fragment has already been collected.
     */
    class ProgressRunnable(fragment: HomeFragment) : Runnable {
        /**
         * The weak reference keeps a pending runnable from holding the fragment alive. If the
         * fragment has been collected, the run does nothing.
         */
        private val fragmentRef = WeakReference(fragment)

        override fun run() {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                markTooltipSeen(fragment)
            }
        }
    }

    companion object {

        /**
         * Shows the map content and sets up the filter panel, badge, drawer and announcements.
         */
        @JvmStatic
        fun setupTooltips(fragment: HomeFragment) {
            ViewVisibility.hide(fragment.weatherBinding!!.loadingView)
            ViewVisibility.show(
                (fragment.playerBinding as HomeBinding).mapContainer,
                (fragment.playerBinding as HomeBinding).peekPager,
                fragment.weatherBinding!!.legendView,
                (fragment.playerBinding as HomeBinding).filterBar
            )
            fragment.refreshMap()
            fragment.filterPanel?.let { panel ->
                val filters = MapFilterViewModel.toFilterList(fragment.homeViewModel.mapFilters.value)
                panel.updateFilters(false, filters)
                panel.updateLayerSelection(fragment.weatherBinding!!.layerToggle.isSelected, filters)
            }
            val badgeVisible = fragment.homeViewModel.badgeVisible.value
            // badgeVisible is read before waiting for the view, so the value at call time is
            // applied. A null value hides the badge.
            ViewExtensions.doOnReady(fragment.weatherBinding!!.badgeView) { view ->
                view.visibility = if (badgeVisible == true) View.VISIBLE else View.GONE
            }
            val adapter = (fragment.playerBinding as HomeBinding).peekPager.adapter
            // mediaContainer is only made visible when there is more than one page. With zero or
            // one page its visibility is left unchanged here.
            if (adapter != null && adapter.count > 1) {
                (fragment.playerBinding as HomeBinding).mediaContainer.visibility = View.VISIBLE
            }
            (fragment.playerBinding as HomeBinding).drawer.setDrawerLockMode(0)
            fragment.showAnnouncements(fragment.announcementViewModel.announcements.value)
            val services = AnalyticsProvider.of(fragment).services()
            if (services != null) {
                val prompt = services.reviewPrompt()
                if (prompt != null) {
                    Comment.trigger(prompt, "ia_rv_interact") { prompt.launch(fragment.requireActivity()) }
                }
            }
            fragment.scheduleTooltips()
        }

        /**
         * Stops auto-cycling and refreshes the general data, at most once a minute.
         */
        @JvmStatic
        fun locationType(fragment: HomeFragment) {
            if (fragment.weatherBinding!!.autoPlayButton.isActivated) {
                // The cycler is moved to its last item before onPositionChanged is cleared and it
                // is stopped.
                fragment.autoCycler?.let { cycler ->
                    cycler.position = cycler.itemCount - 1
                    cycler.onPositionChanged = null
                    cycler.stop()
                }
                fragment.autoCycler?.let { cycler ->
                    cycler.onPositionChanged?.invoke(cycler.position)
                }
                fragment.weatherBinding!!.autoPlayButton.isActivated = false
            }
            val viewModel = fragment.homeViewModel
            val onRefresh: () -> Unit = { fragment.refreshMap() }
            // Nothing happens while data is absent or still loading. isRefreshing is set to true
            // on both the refresh path and the delayed path.
            if (viewModel.generalData.value != null && viewModel.generalData.value !is ResultState.Loading) {
                viewModel.isRefreshing.value = true
                val currentTime = System.currentTimeMillis()
                // Strict comparison: with lastRefreshTime 100000, a call at 160000 (gap exactly
                // 60000) is still too soon, and only 160001 or later requests new data.
                if (currentTime - viewModel.lastRefreshTime > 60000L) {
                    viewModel.lastRefreshTime = currentTime
                    onRefresh()
                    return
                }
                // Too soon for a new request: re-post the current data after a short delay.
                val data = viewModel.generalData.value
                // Scheduled in viewModelScope, so the pending post is cancelled along with the
                // view model rather than outliving it.
                viewModel.delayedAction.schedule(viewModel.viewModelScope, 1000L) {
                    viewModel.generalData.value = data
                }
            }
        }

        /**
         * Shows the sheet tooltip once the current sheet has been laid out.
         */
        @JvmStatic
        fun onMapDataLoaded(fragment: HomeFragment) {
            val view = fragment.suggestionPagerAdapter?.currentSheet?.view
            if (view != null) {
                val onLayout: () -> Unit = { onSuggestionsReady(fragment) }
                view.addOnLayoutChangeListener(ViewExtensions.LayoutListener(onLayout, view))
            }
        }

        /**
         * Shows the tooltip anchored in the current suggestion sheet.
         */
        @JvmStatic
        fun onSuggestionsReady(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val anchor = sheet.sheetViews?.tooltipAnchor ?: return
            val activity = fragment.activity
            if (activity != null) {
                // Any tooltip already attached under this id is detached first, so at most one is
                // on screen when the new one is shown.
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            val builder = TooltipFactory.create(fragment.requireActivity(), anchor)
            builder.tooltip.onDismissListener = OnTooltipDismissListener { fragment.onTooltipDismissed() }
            builder.tooltip.onActionListener = OnTooltipActionListener {
                val tracker = AnalyticsProvider.of(fragment)
                val event = HomeEvents.tooltipAction(2)
                tracker.logEvent(event.name, event.params, null, null)
            }
            builder.build().show(builder.anchor)
        }

        /**
         * Passes the new locations to the map and selects the current one.
         */
        @JvmStatic
        fun onFiltersUpdated(fragment: HomeFragment, list: List<*>?) {
            if (list != null) {
                // The map receives the new locations before the selection is applied, so the
                // selected index is resolved against the updated list.
                fragment.locationMapPresenter?.updateLocations(list)
                // getOrNull yields null for an index outside the list, and then nothing is
                // selected. A non-null element that is not a UserLocation makes the cast throw.
                val location = list.getOrNull(fragment.homeViewModel.selectedLocationIndex) as UserLocation?
                if (location != null) {
                    fragment.selectLocation(location)
                }
            }
        }

        /**
         * Replaces the live map with a snapshot image of it.
         */
        @JvmStatic
        fun showMapSnapshot(fragment: HomeFragment) {
            val presenter: MapPresenter? = fragment.locationMapPresenter
            presenter?.userProfile?.snapshot { bitmap ->
                (fragment.playerBinding as HomeBinding).mapImage.visibility = View.VISIBLE
                (fragment.playerBinding as HomeBinding).mapImage.load(bitmap)
                (fragment.playerBinding as HomeBinding).mapContainer.visibility = View.INVISIBLE
                EventLogger.log(AnalyticsProvider.of(fragment), MapEvents.snapshotShown())
            }
        }

        @JvmStatic
        fun onSheetTooltipConfirmed(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val activity = fragment.activity
            if (activity != null) {
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            sheet.runAction { markTooltipSeen(fragment) }
        }

        /**
         * Expands the suggestion sheet and shows a tooltip on its target view once expanded.
         */
        @JvmStatic
        fun expandSheetAndShowTooltip(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val target = sheet.sheetViews?.targetView ?: return
            val activity = fragment.activity
            if (activity != null) {
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            val onExpanded: () -> Unit = {
                val builder = TooltipFactory.create(fragment.requireActivity(), target)
                builder.build().show(builder.anchor)
            }
            sheet.sheetViews?.scrollContainer()?.scrollTo(0, 0)
            val behavior = sheet.behavior
            // 3 is BottomSheetBehavior.STATE_EXPANDED. An already expanded sheet will not change
            // state, so no callback would fire and the tooltip is shown directly.
            if (behavior != null && behavior.state == 3) {
                onExpanded()
            } else {
                (sheet.playerBinding as SuggestionSheetBinding).sheetLayout.setState(3)
                // The behavior is read again after setState so the callback is attached to
                // whatever behavior the sheet now holds.
                val expandingBehavior = sheet.behavior
                if (expandingBehavior != null) {
                    // Runs the callback once the sheet reaches the expanded state.
                    expandingBehavior.addBottomSheetCallback(
                        SuggestionSheetFragment.StateCallback(3, onExpanded, expandingBehavior)
                    )
                }
            }
        }

        @JvmStatic
        fun hideSwipeHint(fragment: HomeFragment, count: Int) {
            // A count of zero leaves the hint and its animation as they are.
            if (count > 0) {
                (fragment.playerBinding as HomeBinding).swipeHint.clearAnimation()
                (fragment.playerBinding as HomeBinding).swipeHint.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onSheetTooltipClosed(fragment: HomeFragment) {
            val sheet = fragment.suggestionPagerAdapter?.currentSheet ?: return
            val activity = fragment.activity
            if (activity != null) {
                val tooltip = activity.findViewById<TooltipView>(R.id.tooltips_id)
                if (tooltip != null && tooltip.parent != null && tooltip.parent is ViewGroup) {
                    (tooltip.parent as ViewGroup).removeView(tooltip)
                }
            }
            sheet.runAction { fragment.onTooltipDismissed() }
        }

        /**
         * Logs the tooltip event and stores that the tooltip has been seen.
         */
        @JvmStatic
        fun markTooltipSeen(fragment: HomeFragment) {
            EventLogger.log(AnalyticsProvider.of(fragment), HomeEvents.tooltipSeen())
            // The flag is stored after the event is logged, so a shown tooltip is recorded in both
            // places.
            fragment.homeViewModel.preferences.tooltipSeen = true
        }

        @JvmStatic
        fun detailArgsOf(fragment: HomeFragment): DetailArgs = fragment.detailArgs

        @JvmStatic
        fun homeViewModelOf(fragment: HomeFragment): HomeViewModel = fragment.homeViewModel

        /**
         * Moves the map to the fixed default location.
         */
        @JvmStatic
        fun moveToDefaultLocation(fragment: HomeFragment) {
            // The provider name is only a label on the Location object; no position fix is
            // requested.
            val location = Location("gps")
            location.latitude = 1.310707
            location.longitude = 103.83637
            fragment.moveToLocation(location)
        }
    }
}
