/*
 * Drives a map screen: on creation it sets up a drain feature, then loadLocation decides which
 * location to show and onFeaturesLoaded adds default filters. loadLocation uses the location
 * passed in when there is one. Otherwise it fetches one through enrichmentStep, keyed by the
 * stored profile id and locationKey. Either way the result goes into selectedLocation and is shown
 * under the flood alert type, while a failed fetch clears selectedLocation.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation

class MapFilterViewModel(
    features: Array<ProfileFeature>?,
    location: UserLocation?,
    private val locationKey: String,
    feature: Feature?,
    actionHandler: ActionHandler,
    bitmapToUri: BitmapToUriFunction,
    private val profilePreferences: ProfilePreferences,
    private val enrichmentStep: LocationEnrichmentStep,
    cctvFinder: NearestCctvFinder,
    pushRegistration: PushRegistrationUseCase
) : MapLayerViewModel2(features, pushRegistration, cctvFinder, bitmapToUri) {

    private val userLocation: UserLocation? = location

    init {
        // Runs after the superclass constructor, so the base class is set up before the feature is
        // initialised.
        initFeature(AlertType.DRAIN.id, feature, actionHandler)
    }

    fun loadLocation() {
        // A location passed in skips the lookup entirely.
        if (userLocation != null) {
            selectedLocation.update(userLocation)

            val trigger = selectedLocation.current()

            super.showLocation(AlertType.FLOOD.id, trigger)

            return
        }

        ViewModelScopes.of(this).let { scope ->
            val groupId = profilePreferences.profileId
            val request = LocationEnrichmentStep.Request(groupId, locationKey)

            // The result arrives through a callback; anything other than Success clears the
            // selected location.
            enrichmentStep.execute(scope, request) { result ->
                if (result is ResultState.Success) {
                    val location = result.data

                    // A default location takes the current map position as its coordinate
                    if (location != null && location.isDefault) {
                        val latLng = currentLatLng().value

                        // If the map has no current position yet, the default location keeps its
                        // own coordinate.
                        if (latLng != null) {
                            location.setCoordinate(Point.fromLatLng(latLng))
                        }
                    }

                    selectedLocation.update(location)

                    val trigger = selectedLocation.current()

                    super.showLocation(AlertType.FLOOD.id, trigger)
                } else {
                    selectedLocation.update(null)
                }
            }
        }
    }

    override fun onFeaturesLoaded(result: List<ProfileFeature>) {
        // Comparing with == true treats a null result as false, so filters are added unless the
        // call returns true.
        val selected = filtersLoaded.RemoteActionCompatParcelizer() == true

        if (!selected) {

            // The flood filter is added, preselected, only when the loaded features include the
            // flood id.
            if (result != null && result.any { it.id == AlertType.FLOOD.id }) {
                val group = MapFilter.flood()

                group.isSelected = true

                mapFilters.add(group)
            }

            // The CCTV filter is added, preselected, whether or not flood is present.
            val group2 = MapFilter.cctv()

            group2.isSelected = true

            mapFilters.add(group2)
        }
    }
}
