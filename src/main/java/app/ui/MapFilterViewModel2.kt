/*
 * Holds state for the mosquito map: the three filter toggles, the selected place id and the
 * location to display. loadLocation resolves the location once. It prefers a fixed location passed
 * in at construction; otherwise it enriches the profile id and place name through
 * LocationEnrichmentStep. saveLocation publishes the result to locations, first asking
 * DominantClusterId for an id when none is selected yet.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class MapFilterViewModel2(
    clause: BitmapToUriFunction,
    private val locationEnrichmentStep: LocationEnrichmentStep,
    actionHandler: ActionHandler,
    val profilePreferences: ProfilePreferences,
    private val dominantClusterId: DominantClusterId,
    private val placeId: String,
    private val placeName: String,
    private val location: UserLocation?,
    feature: Feature?
) : LocationViewModelBase(clause) {

    var valueDispatch: ValueDispatch? = null

    init {
        loadFeature(AlertType.MOSQUITO.id, feature, actionHandler)
    }

    val mapPref = MapPrefs()

    var selectedId = placeId

    /**
     * All three filters start selected.
     */
    val filters =
        mutableListOf(MapFilter.dengue().apply { isSelected = true },
            MapFilter.zika().apply { isSelected = true },
            MapFilter.aedes().apply { isSelected = true })

    fun loadLocation() {
        // Returns early once locations holds a value, so repeated calls do not restart the lookup.
        // A published null does not count as a value, so a failed lookup runs again on the next
        // call.
        if (locations.value != null) return

        val fixedLocation = location
        if (fixedLocation != null) {
            saveLocation(fixedLocation)
            return
        }

        val profile = profilePreferences.profileId
        locationEnrichmentStep.enrich(
            scope = viewModelScope,
            request = LocationEnrichmentStep.Request(
                name = profile,
                code = placeName
            )
        ) { value ->
            if (value is ResultState.Success) {
                val userLocation = value.data
                // A default location has its coordinate replaced by the latest latLngSource value,
                // if one exists, before it is published.
                if (userLocation != null && userLocation.isDefault) {
                    val latLng = latLngSource.value
                    if (latLng != null) {
                        userLocation.coordinate = Point.fromLatLng(latLng)
                    }
                }
                saveLocation(userLocation)
            } else {
                // Any result other than success publishes null.
                saveLocation(null)
            }
        }
    }

    /**
     * An unknown filter id yields false.
     */
    fun isFilterSelected(filterId: String): Boolean =
        filters.firstOrNull { it.filterId == filterId }?.isSelected ?: false

    private fun saveLocation(userLocation: UserLocation?) {
        // Without an id yet, look one up for this location before publishing it
        if (selectedId.isBlank() && userLocation != null) {
            dominantClusterId.execute(viewModelScope, userLocation) { clustered ->
                if (selectedId.isBlank() && clustered != null) selectedId = clustered
                locations.value = userLocation
            }
            return
        }
        locations.value = userLocation
    }
}
