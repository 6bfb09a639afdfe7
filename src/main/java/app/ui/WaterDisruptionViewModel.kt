/*
 * Holds the state for the water disruption screen: it first settles a user location, then loads
 * the disruptions sorted around that location's coordinate. enrichLocation has to finish before
 * loadDisruptions can do anything, since loadDisruptions returns early while the stored location
 * has no coordinate. Both results arrive through callbacks and are written to LiveData: the shared
 * locations store and disruptions.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WaterDisruption
import sg.gov.brametro.entity.WaterDisruptionSource

class WaterDisruptionViewModel(
    bitmapToUriFunction: BitmapToUriFunction,
    private val locationEnrichmentStep: LocationEnrichmentStep,
    private val actionHandler: ActionHandler,
    private val disruptionSorter: NearbyWaterDisruptions,
    val profilePreferences: ProfilePreferences,
    disruptionId: String,
    private val locationId: String,
    private val userLocation: UserLocation?,
    feature: Feature?,
) : LocationViewModelBase(bitmapToUriFunction) {

    val disruptions = MutableLiveData<List<WaterDisruption>>()
    val polygonRegistry = WolbachiaPolygonRegistry()
    /** The screen's pins on the map. */
    val markers = WaterDisruptionMarkers()
    var disruptionId: String?

    /** The location the disruptions are sorted around ([locations]). */
    private val userLocationStore get() = locations
    private val LiveValue<UserLocation>.location get() = value
    private fun LiveValue<UserLocation>.setLocation(location: UserLocation?) { value = location }

    init {
        this.disruptionId = disruptionId
        loadFeature(AlertType.WATER_DISRUPTION.id, feature, actionHandler)
    }

    fun enrichLocation() {
        // An already stored location wins over the passed-in userLocation, which in turn wins over
        // a fetch by locationId.
        if (userLocationStore.location != null) {
            return
        }
        if (userLocation != null) {
            userLocationStore.setLocation(userLocation)
            return
        }
        locationEnrichmentStep.execute(viewModelScope,
            LocationEnrichmentStep.Request(profilePreferences.profileId, this.locationId)) {
            if (it is ResultState.Success) {
                val location = it.data
                if (location != null) {
                    // A default location takes the current latLngSource position as its coordinate
                    // when one is known; otherwise it keeps its own.
                    if (location.isDefault) {
                        latLngSource.value?.let { ll ->
                            location.coordinate = Point.fromLatLng(ll)
                        }
                    }
                }
                userLocationStore.setLocation(location)
            }
            else {
                // A failed fetch clears the stored location, so later loadDisruptions calls return
                // without loading.
                userLocationStore.setLocation(null)
            }
        }
    }

    fun loadDisruptions(source: WaterDisruptionSource?) {
        if (source == null || userLocationStore.location?.coordinate == null) {
            return
        }
        disruptionSorter.execute(viewModelScope,
            NearbyWaterDisruptions.Params(
                source,
                userLocationStore.location!!.coordinate!!)) {
            // An id set earlier is kept; otherwise the first result's id is picked, so a result
            // [A, B] selects A and an empty result leaves null.
            if (disruptionId.isNullOrBlank()) {
                disruptionId = if (it.isEmpty()) null else it[0].id
            }
            disruptions.value = it
        }
    }
}
