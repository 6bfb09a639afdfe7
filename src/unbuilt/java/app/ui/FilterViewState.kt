/*
 * Map filter state for flood, drain and CCTV layers, built on MapLayerViewModel. During
 * construction it applies the flood feature and sets a drain location. That location is either
 * initialLocation or one resolved asynchronously through locationStep for the stored profile and
 * current location ids. onFeaturesChanged appends preselected filters. The tap overrides record in
 * floodSelected which kind of item was last picked, before passing the tap to the base class.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.CCTV
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FlashFlood
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WaterStation

class FilterViewState(
    features: Array<out ProfileFeature>?,
    private val initialLocation: UserLocation?,
    feature: Feature?,
    bitmapToUri: BitmapToUriFunction,
    actionHandler: ActionHandler,
    private val locationStep: LocationEnrichmentStep,
    private val preferences: ProfilePreferences,
    nearestCctvFinder: NearestCctvFinder,
    pushRegistration: PushRegistrationUseCase,
    internal val lookup: LookupFunction
) : MapLayerViewModel(features, pushRegistration, nearestCctvFinder, bitmapToUri) {
    /**
     * Starts as true. A flash flood tap sets it to true, a water station tap sets it to false, and
     * only a long click on a CCTV sets it to false.
     */
    internal var floodSelected = true

    init {
        applyFeature(AlertType.FLOOD.id, feature, actionHandler)
        // A location passed to the constructor is used directly, and no lookup is started.
        if (initialLocation != null) {
            locationHolder.location = initialLocation
            applyLocation(AlertType.DRAIN.id, locationHolder.location)
        } else {
            // On success, the resolved location is stored and applied as the drain location. On
            // any other result, the stored location is cleared and nothing is applied.
            locationStep.enrich(ScopeFactory.forOwner(this), LocationEnrichmentStep.Request(preferences.profileId, preferences.currentLocationId)) {
                if (it is ResultState.Success) {
                    val location = it.location
                    // A default location takes the current map position as its coordinate
                    if (location != null && location.isDefault()) {
                        // If the map has no position yet, the default location keeps its existing
                        // coordinate.
                        val latLng: LatLng? = latLngProvider().value()
                        if (latLng != null) {
                            location.coordinate = Point.fromLatLng(latLng)
                        }
                    }
                    locationHolder.location = location
                    applyDrainLocation(locationHolder.location)
                } else {
                    locationHolder.location = null
                }
            }
        }
    }

    /**
     * Holds the latest calendar event that CctvAddressCallback writes.
     */
    internal var pendingEvent = LiveValue<ResultState<CalendarEvent>>()

    fun applyDrainLocation(location: UserLocation?) {
        super.applyLocation(AlertType.DRAIN.id, location)
    }

    override fun onFeaturesChanged(features: List<ProfileFeature>?) {
        // When enabledFlag is true, no filters are added.
        if (enabledFlag.value() == true) return
        // The drain water level filter is added only when a feature carries the DRAIN id. The CCTV
        // filter is always added. Both are appended already selected.
        if (features != null && features.any { it.id == AlertType.DRAIN.id }) {
            val filter = MapFilter.drainWaterLevel()
            filter.selected = true
            filters.add(filter)
        }
        val filter = MapFilter.cctv()
        filter.selected = true
        filters.add(filter)
    }

    override fun onFlashFlood(item: FlashFlood?, longClick: Boolean) {
        floodSelected = true
        super.onFlashFlood(item, longClick)
    }

    override fun onWaterStation(item: WaterStation?, response: DataSourceResponse?, longClick: Boolean) {
        floodSelected = false
        super.onWaterStation(item, response, longClick)
    }

    override fun onCctv(item: CCTV, longClick: Boolean) {
        // A short click on a CCTV leaves floodSelected unchanged.
        if (longClick) floodSelected = false
        super.onCctv(item, longClick)
    }
}
