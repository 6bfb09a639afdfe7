/*
 * Shows a location's map filters in two lists: the no-overlays and rain-movement entries go to a
 * pin list, and every other filter goes to an overlay list. Data comes from the view model's
 * filterList, observed once the view exists, and is narrowed to the location id in the arguments.
 * Taps notify a parent fragment implementing FilterListener and log analytics for certain ids.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocationFilter

/**
 * Map filter tab fragment to display 2 separate lists
 * - general map pin options
 * - map overlays
 */
abstract class MapFilterFragment : BaseBindingFragment<FilterListBinding>() {

    private lateinit var pinAdapter: MapFilterAdapter2

    private lateinit var overlayAdapter: MapFilterAdapter3

    private var listener: FilterListener? = null

    abstract fun provideViewModel(): MapViewModel

    /**
     * Resolved through provideViewModel on every access, so the subclass supplies the instance.
     */
    private val mapViewModel: MapViewModel get() = provideViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FilterListBinding =
        FilterListBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment implementing FilterListener is kept; any other host leaves
        // listener null, so taps go unreported.
        if (parentFragment is FilterListener) {
            listener = parentFragment as FilterListener?
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pinAdapter = MapFilterAdapter2().apply {
            // Pin clicks call onFilterSelected; only the lightning activity and rain movement ids
            // log an event.
            onFilterClick = { mapFilter ->
                listener?.onFilterSelected()
                when(mapFilter.getFilterId()) {
                    "lightning_activity" -> EventTracker.track(EventTracker.Event.L2_MAP_FILTER_LIGHTNING)
                    "rain_movement"  -> EventTracker.track(EventTracker.Event.L2_MAP_FILTER_RAIN_MOVEMENT)
                }
            }
            // Toggles also call onFilterSelected, and the three lightning-related ids share one
            // event.
            onFilterToggle = { mapFilter ->
                listener?.onFilterSelected()
                when(mapFilter.getFilterId()) {
                    "thundery_showers_forecast",
                    "cloud_to_ground", "cloud_to_cloud" -> EventTracker.track(EventTracker.Event.L2_MAP_FILTER_LIGHTNING)
                }
            }
        }
        (binding as FilterListBinding).rvFiltersPin.apply {
            setHasFixedSize(true)
            RecyclerDividers.addDivider(this, R.drawable.divider)

            layoutManager = LinearLayoutManager(context)
            adapter = pinAdapter
        }

        overlayAdapter = MapFilterAdapter3().apply {
            // Overlay clicks call onPinFilterSelected, unlike the pin list.
            onFilterClick = { mapFilter ->
                listener?.onPinFilterSelected()
                when(mapFilter.getFilterId()) {
                    "thundery_showers_forecast",
                    "cloud_to_ground", "cloud_to_cloud" -> EventTracker.track(EventTracker.Event.L2_MAP_FILTER_LIGHTNING)
                    "wolbachia"  -> EventTracker.track(EventTracker.Event.L2_PIN_FILTER_PROJECT_WOLBACHIA)
                }
            }
        }
        (binding as FilterListBinding).rvOverlayFilters.apply {
            setHasFixedSize(false)
            RecyclerDividers.addDivider(this, R.drawable.divider)

            layoutManager = LinearLayoutManager(context)
            adapter = overlayAdapter
        }

        // set observer
        observe(mapViewModel.filterList, ::bindFilterItems)
    }

    private fun bindFilterItems(userLocationFilters: List<UserLocationFilter>) {

        // Without a location id argument, the update is ignored.
        arguments?.getString(ARG_LOCATION_ID)?.let { locationId ->
            val filters = mapViewModel.filtersFor(locationId, userLocationFilters)
            // filter items into separate lists
            val pinItems = filters?.filter {
                // This predicate and the overlay one are exact complements, so each filter lands
                // in exactly one list. A null result from filtersFor makes both lists null.
                it.getFilterId() == "no_overlays"
                        || it.getFilterId() == "rain_movement"
            }?.toMutableList()
            val overlayItems = filters?.filter {
                it.getFilterId() != "no_overlays"
                        && it.getFilterId() != "rain_movement"
            }?.toMutableList()

            // The overlay group is visible only when pin items exist; otherwise the pin adapter
            // keeps its previous items.
            if (!pinItems.isNullOrEmpty()) {
                pinAdapter.items = pinItems
                (binding as FilterListBinding).groupOverlay.visibility = View.VISIBLE
            } else {
                (binding as FilterListBinding).groupOverlay.visibility = View.GONE
            }

            // A null list falls back to empty, which clears the overlays.
            overlayAdapter.items = overlayItems ?: mutableListOf()
        }
    }

    /**
     * listener for when user selects filter or toggles overlay
     */
    interface FilterListener {
        fun onFilterSelected()
        fun onPinFilterSelected()
    }

    companion object {

        /**
         * Bundle key read in bindFilterItems.
         */
        private const val ARG_LOCATION_ID = "location_id"
    }
}
