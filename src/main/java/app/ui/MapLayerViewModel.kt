/*
 * Holds shared map state for screens that show drain stations, flash floods and CCTV cameras.
 * loadProfile gathers profile features, either from the constructor array or from the push
 * registration use case, and appends the user's own. It then seeds default filters, calls the
 * subclass hook and marks filters ready. The on…Loaded methods set the shown item, its LiveValue
 * and currentLocation; from the dashboard they also clear the other kinds, and a station triggers
 * a nearest-camera lookup. The isCurrent and is…Selected checks read this state when the map draws
 * pins.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.CCTV
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FlashFlood
import sg.gov.brametro.entity.IDataPerLocation
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WaterStation

/** A value the screen reads and sets as it stands. */
typealias StateValue<T> = LiveValue<T>

/** The ids and pins of floods and drain stations, under the names the map layer reads them by. */
val FlashFlood.identifier: String get() = getIdentifier()
val WaterStation.identifier: String get() = getIdentifier()
val FlashFlood.pinIcon: Int get() = getPinIcon()
val FlashFlood.selectedPinIcon: Int get() = getSelectedPinIcon()
val WaterStation.pinIcon: Int get() = getPinIcon()
val WaterStation.selectedPinIcon: Int get() = getSelectedPinIcon()

abstract class MapLayerViewModel(
        private val features : Array<ProfileFeature>?,
        private val pushRegistrationUseCase : PushRegistrationUseCase,
        private val nearestCctvFinder: NearestCctvFinder,
        lc: BitmapToUriFunction
) : LocationViewModelBase(lc) {

    // Set true only when the nearest-camera lookup in onStationLoaded delivers; the other paths
    // set it false.
    var cctvLoaded: Boolean = false
    var profileLoaded: Boolean = false
    // The last item shown, of any of the three kinds. The isCurrent checks compare against it
    // first.
    var currentLocation : IDataPerLocation? = null

    val stationData =  LiveValue<WaterStation>()
    val floodData =  LiveValue<FlashFlood>()
    val cctvData =  LiveValue<CCTV>()

    // activeFilters receives the defaults from ensureDefaultFilters, while filters is what the
    // is…Selected checks scan by filterId.
    val activeFilters = ArrayList<MapFilter>()
    val filters = ArrayList<MapFilter>()
    // Set true at the end of each loadProfile, which also keeps ensureDefaultFilters from adding
    // its defaults again.
    val filtersReady = StateValue<Boolean>()

    /** Whether the camera has been moved to the shown item yet. */
    var animated = false

    /** The scale the pins are drawn at, as the map's zoom gives it. */
    val zoomLevel get() = scale

    companion object {
        /**
         * Returns the first selected filter in list order. It returns null for a null or empty
         * list, or when none is selected.
         */
        fun firstSelected(filters : List<MapFilter>?): MapFilter? {
            filters?.forEach {
                if (it.isSelected) return it
            }
            return null
        }
    }

    protected abstract fun onFeaturesLoaded(features : List<ProfileFeature>)

    // With a saved location, its enabledFeatures are used, or none if that is null. The
    // constructor's features come first in the combined list.
    fun loadProfile(profileId : String, userLocation: UserLocation?) {
        // Without a saved location, fall back to a single feature for the given profile
        val userFeatureList = if (userLocation != null) {
            userLocation.enabledFeatures ?: emptyList()
        } else {
            mutableListOf(ProfileFeature(profileId, ArrayList()))
        }
        val features = this.features
        if (features != null) {
            // Example: two constructor features and one user feature give a three-item list for
            // onFeaturesLoaded.
            val list = features.toList() + userFeatureList
            ensureDefaultFilters()
            onFeaturesLoaded(list)
            filtersReady.setValue(true)
        } else {
            // With no constructor features, they come from the use case result in a callback. A
            // null result or null list counts as empty, and the same three steps follow in order.
            pushRegistrationUseCase.execute(viewModelScope,
                    UseCase.None()
            ) {
                val list = (it.data?.enabledFeatures?.let { features -> ArrayList<ProfileFeature>(features) }
                        ?: emptyList()) + userFeatureList
                ensureDefaultFilters()
                onFeaturesLoaded(list)
                filtersReady.setValue(true)
            }
        }

    }

    /** Shows [location] with the filters of its features ([featureId] when it has none; see [loadProfile]). */
    fun showLocation(featureId: String, location: UserLocation?) = loadProfile(featureId, location)

    // The station becomes current, and from the dashboard any flood is cleared. A station with a
    // location starts a nearest-camera search over the overview's CCTV list, which may be null.
    // Without a location, the camera is cleared at once.
    open fun onStationLoaded(station: WaterStation?, overviewData: DataSourceResponse?, fromDashboard : Boolean) {
        currentLocation = station
        stationData.setValue(station)
        if (fromDashboard) {
            floodData.setValue(null)
        }
        val latLng = station?.location
        if (latLng != null) {
            val cctvList = overviewData?.cctvSource?.data
            nearestCctvFinder.execute(viewModelScope, NearestCctvFinder.Request(latLng, cctvList)) {
                cctvLoaded = true
                // The finder's result is cast to CCTV?, and a null result clears the shown camera.
                cctvData.setValue(it as CCTV?)
            }
        } else {
            cctvLoaded = false
            cctvData.setValue(null)
        }

    }

    // From the dashboard, the flood replaces everything shown, so the station and camera are
    // cleared.
    open fun onFloodLoaded(flood: FlashFlood?, fromDashboard: Boolean) {
        floodData.setValue(flood)
        currentLocation = flood
        if (fromDashboard) {
            stationData.setValue(null)
            cctvLoaded = false
            cctvData.setValue(null)
        }
    }

    // From the dashboard, the camera replaces any shown flood and station.
    open fun onCctvLoaded(cctv : CCTV, fromDashboard: Boolean) {
        cctvLoaded = false
        currentLocation = cctv
        cctvData.setValue(cctv)
        if (fromDashboard) {
            floodData.setValue(null)
            stationData.setValue(null)
        }
    }

    // Only the first filter with id "flood" decides; with none, the answer is false.
    fun isFloodFilterSelected(): Boolean {
        filters.forEach {
            if (it.filterId == "flood") return it.isSelected
        }
        return false
    }

    // Only the first filter with id "cctv" decides; with none, the answer is false.
    fun isCctvFilterSelected(): Boolean {
        filters.forEach {
            if (it.filterId == "cctv") return it.isSelected
        }
        return false
    }
        // Only the first filter with id "drain_water_level" decides; with none, the answer is
        // false.
        fun isDrainWaterLevelSelected(): Boolean {
            filters.forEach {
                if (it.filterId == "drain_water_level") return it.isSelected
            }
            return false
        }

    fun ensureDefaultFilters() {
        // Defaults are added only while no load has completed. "No overlays" starts selected and
        // rain movement does not.
        if (filtersReady.getValue() != true) {
            // Add default filters
            activeFilters.add(MapFilter.noOverlays().apply { isSelected = true })
            activeFilters.add(MapFilter.rainMovement())
        }
    }


    // Matches by identifier, first against currentLocation if it is a camera, then against
    // cctvData, so a camera found as nearest to a station also counts.
    fun isCurrentCctv(cctv: CCTV): Boolean {
        val loc = this.currentLocation
        if (loc is CCTV && cctv.identifier == loc.identifier) return true
        return cctvData.getValue()?.identifier == cctv.identifier
    }

    // Uses the same two-step identifier match as isCurrentCctv, here against floodData.
    fun isCurrentFlood(flood: FlashFlood): Boolean {
        val loc = this.currentLocation
        if (loc is FlashFlood && flood.identifier == loc.identifier) return true
        return floodData.getValue()?.identifier == flood.identifier
    }

    // Uses the same two-step identifier match as isCurrentCctv, here against stationData.
    fun isCurrentStation(feature: WaterStation): Boolean {
        val loc = this.currentLocation
        if (loc is WaterStation && feature.identifier == loc.identifier) return true
        return stationData.getValue()?.identifier == feature.identifier
    }

}
