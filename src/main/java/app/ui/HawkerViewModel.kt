/*
 * Holds the hawker screen state: it resolves a location, fetches hawker source data around it,
 * loads the nearest centres from that data, and follows or unfollows centres. start must run
 * first, because it sets locationState and then fetchHawkers fills hawkerSource. loadNearbyHawkers
 * reads both values and does nothing until they are present. The Follow and Unfollow callbacks
 * change a centre's following flag and post every request result to followResult.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.HawkerSource
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class HawkerViewModel(bitmapToUriFunction: BitmapToUriFunction, actionHandler: ActionHandler, private val locationEnrichmentStep: LocationEnrichmentStep, val profilePreferences: ProfilePreferences, private val hawkerCentreFetcher: HawkerCentreFetcher, private val nearestHawkerCentresLoader: NearestHawkerCentresLoader, val actionRequestFunction: ActionRequestFunction, val requestHandler: RequestHandler, var searchText: String?, private val userLocation: UserLocation?, feature: Feature?) : LocationViewModelBase(bitmapToUriFunction) {
    val hawkerSource = LiveValue<ResultState<HawkerSource>>()
    val hawkerCentres = LiveValue<List<HawkerCentre>>()
    val polygonRegistry = WolbachiaPolygonRegistry()
    val followResult = LiveValue<ResultState<Void>>()
    init {
        // Runs during construction and passes the hawker alert type's id, the given feature and
        // the action handler to loadFeature.
        bindFeature(AlertType.HAWKER.id, feature, actionHandler)
    }

    /** The location the centres are searched around, and the device's position. */
    val locationState: LiveValue<UserLocation> get() = locations
    private val currentLatLng get() = latLngSource

    private fun bindFeature(featureId: String, feature: Feature?, actionHandler: ActionHandler) =
        loadFeature(featureId, feature, actionHandler)

    fun start() {
        // A location given to the constructor skips the enrichment step, and the fetch starts at
        // once with it.
        if (userLocation != null) {
            locationState.value = userLocation
            fetchHawkers()
            return
        }
        // Otherwise the location stored under the profile's current location id is enriched
        // asynchronously in viewModelScope.
        locationEnrichmentStep.execute(viewModelScope, LocationEnrichmentStep.Request(profilePreferences.profileId, profilePreferences.currentLocationId)) { result ->
            if (result is ResultState.Success) {
                val loc = result.data
                val ll = currentLatLng.value
                // When latLngSource holds a value, it overwrites the enriched coordinate before
                // the location is published, so the fetch searches around that point. Any
                // non-success result sets locationState to null and starts no fetch.
                if (ll != null && loc != null) loc.coordinate = Point.fromLatLng(ll)
                locationState.value = loc
                fetchHawkers()
            } else locationState.value = null
        }
    }

    /**
     * Nothing is fetched without a location, but a null coordinate is passed through as is.
     */
    private fun fetchHawkers() {
        val loc = locationState.value
        if (loc != null)
            // Every result state is stored, success or not, so observers of hawkerSource also see
            // failures.
            hawkerCentreFetcher.execute(viewModelScope, HawkerCentreFetcher.HawkerFetchParams(loc.coordinate, null)) { hawkerSource.value = it }
    }

    /**
     * Returns silently unless hawkerSource holds data and the location has a coordinate. The
     * searchText value at the time of the call goes to the loader.
     */
    fun loadNearbyHawkers() {
        val hawker = hawkerSource.value
        if (hawker != null) {
            val hawkerData = hawker.data
            if (hawkerData != null) {
                val loc = locationState.value
                if (loc != null) {
                    val coord = loc.coordinate
                    if (coord != null) {
                        nearestHawkerCentresLoader.execute(viewModelScope, NearestHawkerCentresLoader.Params(hawkerData, coord.toLatLng(), searchText)) { list -> hawkerCentres.value = list }
                    }
                }
            }
        }
    }

    /** Follows or unfollows [centre] for closure alerts; the result goes to followResult. */
    fun setFollowing(centre: HawkerCentre, follow: Boolean) {
        // A centre without an id is ignored: no request is sent and nothing is posted.
        val id = centre.id ?: return
        @Suppress("UNCHECKED_CAST")
        if (follow) {
            // A follow goes through actionRequestFunction with a one-id filter, while an unfollow
            // goes through requestHandler with a one-id list. Both results are cast to
            // ResultState<Void> before being handed to the callback.
            actionRequestFunction.execute(viewModelScope, HawkerCentreFilter(listOf(id))) { Follow(centre, this)(it as ResultState<Void>) }
        } else {
            requestHandler.execute(viewModelScope, HawkerCentreIds(listOf(id))) { Unfollow(centre, this)(it as ResultState<Void>) }
        }
    }

    /**
     * Callback for a follow request. On success it sets following on the centre, then posts the result to
     * followResult.
     */
    private class Follow(private val centre: HawkerCentre, private val viewModel: HawkerViewModel) : (ResultState<Void>) -> Unit {
        override fun invoke(result: ResultState<Void>) {
            // The flag changes only on success, but failures are still posted so that observers
            // learn of them.
            if (result is ResultState.Success) centre.following = true
            viewModel.followResult.post(result)
        }
    }

    /**
     * Mirror of Follow: on success it clears following, then posts the result.
     */
    private class Unfollow(private val centre: HawkerCentre, private val viewModel: HawkerViewModel) : (ResultState<Void>) -> Unit {
        override fun invoke(result: ResultState<Void>) {
            if (result is ResultState.Success) centre.following = false
            viewModel.followResult.post(result)
        }
    }
}
