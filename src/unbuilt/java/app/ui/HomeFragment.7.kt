package app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import coil.load
import sg.gov.brametro.R
import sg.gov.brametro.entity.Verification
import java.lang.ref.WeakReference

// Home screen fragment: handles the menu items, the share and event callbacks, and the home
// screen's alert, announcement and map filter actions.
class HomeFragment : MapFragment(), MessageCallback, SuggestionListener,
    MapCallback {

    private val viewModel by lazy { HomeViewModel() }
    private var locationMapPresenter: LocationMapPresenter? = null

    override fun onItemClicked(position: Int) {
        when (position) {
            0 -> {
                MenuActionLauncher.launch(requireContext())
            }

            1 -> {
                if (!viewModel.preferences.verificationJson.isNullOrBlank()) {
                    val json = viewModel.preferences.verificationJson
                    // A "hesa" verified type goes straight to feedback submission; any other
                    // stored verification goes to category selection first.
                    if (JsonMapper.fromJson(json, Verification::class.java).verifiedType == "hesa") {
                        NavHostFragment.findNavController(this)
                            .navigateSafely(R.id.action_home_to_submitFeedback)
                    } else {
                        NavHostFragment.findNavController(this)
                            .navigateSafely(R.id.action_home_to_selectCategory)
                    }
                } else {
                    // With no stored verification JSON (null or blank) the user must verify before
                    // reporting.
                    NavHostFragment.findNavController(this)
                        .navigateSafely(R.id.action_home_to_verification)
                }
                // Tracked whichever screen was opened, and only for the Singapore region; no Local
                // event exists for this item.
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_REPORT_AN_ISSUE)
                }
            }

            2 -> {
                setPanelExpanded(false)
                // Show a snapshot of the map in place of the live map before leaving the screen
                locationMapPresenter?.map?.snapshot { bitmap ->
                    binding!!.mapSnapshot.visibility = View.VISIBLE
                    binding!!.mapSnapshot.load(bitmap)
                    binding!!.mapContainer.visibility = View.INVISIBLE
                    // Navigation runs inside the snapshot callback, so it happens only after the
                    // static snapshot has replaced the live map view.
                    NavHostFragment.findNavController(this)
                        .navigateSafely(HomeFragmentDirections.actionHomeToIssueInbox())
                }
                // Tracking runs immediately, without waiting for the snapshot callback.
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_MY_ISSUE_INBOX)
                }
            }

            3 -> {
                NavHostFragment.findNavController(this)
                    .navigateSafely(R.id.action_homeFragment_to_settingsFragment)
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_SETTING)
                } else if (viewModel.region.value == Region.Local) {
                    EventTracker.track(EventTracker.Event.L2_SETTING)
                }
            }

            4 -> {
                val msg = getString(R.string.home_label_sg)
                val subject = getString(R.string.home_label_settings)
                startActivity(IntentUtils.createShareIntent(subject, null, msg, 2))
            }

            5 -> {
                NavHostFragment.findNavController(this)
                    .navigateSafely(HomeFragmentDirections.actionHomeToMenuGuide())
                // Marked as shown when the guide is opened, not when it is dismissed.
                viewModel.preferences.menuGuideShown = true
                if (viewModel.region.value == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_MENU_GUIDE)
                } else if (viewModel.region.value == Region.Local) {
                    EventTracker.track(EventTracker.Event.L2_MENU_GUIDE)
                }
            }
        }
    }


    override fun onShareRequested(url: String) {
        startActivity(IntentUtils.createViewChooser(url))
    }

    private fun setPanelExpanded(expanded: Boolean) {
        binding!!.bottomPanel.setExpanded(expanded)
        // Resets the location list to its first item along with the panel state.
        binding!!.locationPanel.content.recyclerView.layoutManager?.scrollToPosition(0)
    }

    override fun onEventReceived(event: String) {
        val eventId = AppEvents.DateFormatter.Volunteer.event
        // Any event other than the volunteer event is ignored.
        if (eventId == event) {
            viewModel.preferences.volunteerEventReceived = true
        }
    }

    /**
     * Holds the view weakly so a posted runnable does not keep it alive; if the view is already
     * collected, nothing happens.
     */
    class VisibilityHider(hider: View) : Runnable {
        private val viewRef = WeakReference(hider)

        override fun run() {
            val view = viewRef.get()
            if (view != null) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the fragment weakly so a delayed post does not keep it alive after it is destroyed.
     */
    class ProgressRunner(fragment: HomeFragment) :
        Runnable {
        private val fragmentRef = WeakReference(fragment)

        override fun run() {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                updateProgress(fragment)
            }
        }
    }

    companion object {
        fun refreshMapFilters(fragment: HomeFragment) {
            // Toggles the filter button first; everything below reads the new selected state.
            fragment.filterBinding!!.filterButton.isSelected =
                !fragment.filterBinding!!.filterButton.isSelected
            val filters = if (fragment.viewModel.mapRegion.value == Region.Local) {
                val location = fragment.viewModel.selectedLocation()
                if (location != null) {
                    MapStateHolder.loadFilters(
                        location.id,
                        fragment.viewModel.locationFilterSelection.value
                    )
                } else {
                    // In the Local region with no selected location, no filters are loaded and
                    // null is passed on.
                    null
                }
            } else {
                // Any region other than Local uses the region-wide filter selection.
                MapStateHolder.loadFiltersForRegion(fragment.viewModel.regionFilterSelection.value)
            }
            fragment.filterPanel?.updateFilters(fragment.filterBinding!!.filterButton.isSelected, filters)
            val filterList = fragment.filterBinding!!.filterList
            val selected = fragment.filterBinding!!.filterButton.isSelected
            val adapter = filterList.filterAdapter
            adapter.isFilterSelected = selected
            // Refresh the entry that follows the filter items
            adapter.notifyItemChanged(adapter.items.size)
        }

        fun openAnnouncement(fragment: HomeFragment) {
            val viewModel = fragment.announcementViewModel
            val alertData = viewModel.announcement.value?.data

            // Loads only when announcement data is present, and clears the announcement through
            // the completion callback.
            alertData?.let {
                viewModel.announcementLoader.load(
                    viewModel.viewModelScope,
                    it
                ) { viewModel.clearAnnouncement() }
            }

            fragment.binding!!.content.onPostDelayed()

            val prefs = fragment.announcementViewModel.preferences
            // The tooltip is shown at most once per install, 500 ms after closing.
            if (!prefs.highAlertTooltipShown) {
                val content = fragment.binding!!.content
                val empty = fragment.binding!!.empty
                val tooltipView = fragment.binding!!.tooltip
                content.postDelayed(
                    TooltipRunner(
                        empty,
                        tooltipView
                    ), 500L
                )
                // The flag is set when the tooltip is scheduled, not when it actually appears.
                fragment.announcementViewModel.preferences.highAlertTooltipShown = true
            }

            // Logged even when there was no announcement data to load.
            EventTracker.track(EventTracker.Event.L1_HIGH_ALERT_MESSAGE_CLOSE)
        }

        fun openAlertsDeeplink(fragment: HomeFragment) {
            val baseDeeplink = "mfmadetails://features/announcement?id="
            val announcement = fragment.announcementViewModel.announcement.value?.data
            val deeplink = baseDeeplink + announcement?.id
            NavHostFragment.findNavController(fragment)
                .navigate(
                    R.id.action_homeFragment_to_alertsFragment,
                    Bundle().apply { putString("deeplink", deeplink) })
        }

        fun clearSelection(fragment: HomeFragment) {
            val viewModel = fragment.viewModel
            // Persists the hint as dismissed and hides it immediately, without waiting for the
            // save.
            viewModel.filterHintSetting.save(viewModel.viewModelScope, false)
            viewModel.filterHintVisible.value = false
        }

        fun openMapFilter(fragment: HomeFragment) {
            fragment.hideOverlays()
            // Any region other than Local, including a null value, opens the region filter.
            when (fragment.viewModel.mapRegion.value) {
                Region.Local -> {
                    val locations = fragment.viewModel.locations.value
                    if (locations != null) {
                        // An out-of-range selector index gives null, so nothing opens and nothing
                        // is tracked.
                        val location = locations.getOrNull(
                            fragment.binding!!.locationSelector.selectedIndex
                        )
                        location?.let {
                            val locationId = it.id
                            val floor = fragment.childFragmentManager
                            // The tag check keeps repeated taps from stacking a second filter
                            // sheet.
                            if (floor.findFragmentByTag("MapFilterOverlayBottomSheet") == null) {
                                LocationCardFragment.newInstance(locationId).show(
                                    floor,
                                    "MapFilterOverlayBottomSheet"
                                )
                            }
                            EventTracker.track(EventTracker.Event.L2_MAP_FILTER)
                        }
                    }
                }

                else -> {
                    fragment.showRegionFilter()
                    EventTracker.track(EventTracker.Event.L1_MAP_FILTER)
                }
            }
        }

        fun openAlerts(fragment: HomeFragment) {
            NavHostFragment.findNavController(fragment)
                .navigateSafely(R.id.action_homeFragment_to_alertsFragment)
            // Only Singapore and Local are tracked; other regions navigate without an event.
            if (fragment.viewModel.region.value == Region.Singapore) {
                EventTracker.track(EventTracker.Event.L1_ALERT_INBOX)
            } else if (fragment.viewModel.region.value == Region.Local) {
                EventTracker.track(EventTracker.Event.L2_ALERT_INBOX)
            }
        }
    }
}
