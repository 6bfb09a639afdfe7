/*
 * Holds the heat stress point shown for one location as observable state. The constructor starts
 * loading the heat stress feature. loadLocation then gets the user location, either from the
 * constructor or from an asynchronous enrichment call, and applyLocation stores it and publishes
 * its point.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.HeatStressPoint
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.Point

class HeatStressLookup(
    private val locationId: String,
    private val userLocation: UserLocation?,
    hawkerLatLng: Feature?,
    actionHandler: ActionHandler,
    bitmapToUriAsync: BitmapToUriFunction,
    private val enrichment: LocationEnrichmentStep,
    private val preferences: ProfilePreferences,
) : LocationViewModelBase(bitmapToUriAsync) {
    private val _points: MutableLiveData<HeatStressPoint?> =
        MutableLiveData()

    val points: LiveData<HeatStressPoint?>
        get() = _points

    init {
        loadFeature(AlertType.HEAT_STRESS.id, hawkerLatLng, actionHandler)
    }

    private var written = false

    fun loadLocation(point: Point? = null) {
        // A location passed to the constructor is applied directly, which skips the enrichment
        // request and ignores point.
        if (userLocation != null) {
            applyLocation(userLocation)
        } else {
            enrichment
                .enrich(
                    viewModelScope,
                    LocationEnrichmentStep.Params(
                        idToken = preferences.profileId,
                        locationId = locationId,
                        enrichTags = listOf(AlertType.HEAT_STRESS.id),
                        point = point,
                    ),
                ) {
                    applyLocation(it.value)
                }
        }
    }

    private fun applyLocation(userLocation: UserLocation?) {
        if (userLocation == null) {
            return
        }
        // The location is stored before the point check, so it is kept even when its point is
        // rejected.
        locations.set(userLocation)
        // Once a point is shown, only updates for that same point are taken
        val current = _points.value
        // Example: with point A shown, a newer A replaces it and B is ignored, and a location
        // without a point leaves the value unchanged.
        if (current != null && current.id != userLocation.heatStressPoint?.id) {
            return
        }
        userLocation.heatStressPoint?.let {
            _points.value = it
        }
    }
}
