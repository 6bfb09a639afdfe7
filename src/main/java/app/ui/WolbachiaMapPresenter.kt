/*
 * Holds the state of the Wolbachia map screen: the three release filters, the loading and overlay
 * values, and the location whose areas are shown. On creation it loads the feature for the
 * Wolbachia alert type. loadLocation then resolves a location and publishes it: either the one
 * passed in, or one fetched through the enrichment step for the stored profile id. Before
 * publishing, a blank selected cluster id is replaced by the id of the location's first cluster.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import java.util.Collections
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WolbachiaCluster

class WolbachiaMapPresenter constructor(
    context: BitmapToUriFunction,
    private val featureKey: String,
    private val featureTitle: String,
    private val userLocation: UserLocation?,
    feature: Feature?,
    actionHandler: ActionHandler,
    private val enrichmentStep: LocationEnrichmentStep,
    @JvmField val preferences: ProfilePreferences,
) : LocationViewModelBase(context) {
    private val polygonRegistry: WolbachiaPolygonRegistry = WolbachiaPolygonRegistry()
    /**
     * Starts as the key the screen was opened with; only a blank key lets updateSelectedCluster
     * pick a cluster from the location later.
     */
    var selectedClusterId: String = featureKey

    /**
     * All three filters start selected, so isFilterSelected returns true for each of their ids
     * until an item's selection is changed.
     */
    @JvmField
    val filters: MutableList<MapFilter> = mutableListOf(
        MapFilter.wolbachiaMT().apply { isSelected = true },
        MapFilter.wolbachiaTF().apply { isSelected = true },
        MapFilter.wolbachiaWS().apply { isSelected = true }
    )

    private val isLoading: LiveValue<Boolean> = LiveValue(java.lang.Boolean.FALSE)

    /** Whether the mosquito control measures are shown. */
    val showMosquitoesAreasSelected = LiveValue(false)

    /** The pins and areas of each pair of release days on the map. */
    val overlays = WolbachiaOverlays()

    /** The feature the screen is about, and the scale its pins are drawn at. */
    val selectedFeature get() = featureData
    val markerScale get() = scale

    fun hasAppliedFilter(filterId: String) = isFilterSelected(filterId)

    /** The device's location moved: areas are looked up around it. */
    fun setLocationCenter(latLng: LatLng) = updateLatLng(latLng)

    fun refresh() = loadLocation()

    private fun latLngResult() = latLngSource

    private fun publishLocation(location: UserLocation?) = locations.set(location)

    init {
        loadFeature(AlertType.WOLBACHIA.id, feature, actionHandler)
    }

    /**
     * A location given at construction wins and no request is made; otherwise the enrichment step
     * fetches one asynchronously in the view model scope and the callback publishes it.
     */
    fun loadLocation() {
        val resolvedLocation = userLocation
        if (resolvedLocation != null) {
            updateSelectedCluster(resolvedLocation)
            return
        }

        val clusterId = preferences.profileId
        val alertTypes = Collections.singletonList(AlertType.WOLBACHIA.id)

        enrichmentStep.enrich(
            viewModelScope,
            LocationEnrichmentStep.Request(clusterId, featureTitle, alertTypes)
        ) { value ->
            if (value !is ResultState.Success) {
                // Any result other than success still publishes, but with a null location.
                updateSelectedCluster(null)
                return@enrich
            }

            val location: UserLocation? = value.value
            // A default location takes the last known coordinates
            if (location != null && location.isDefault) {
                // The default location's coordinate is overwritten only when a last known position
                // exists; otherwise it keeps the coordinate it came with.
                val latLng = latLngResult().value
                if (latLng != null) {
                    location.coordinate = Point.fromLatLng(latLng)
                }
            }
            updateSelectedCluster(location)
        }
    }

    /**
     * Returns the selection of the first filter whose id matches; an id matching no filter counts
     * as not selected, so an unknown id gives false.
     */
    fun isFilterSelected(filterId: String): Boolean {
        for (element in filters) {
            if (element.filterId == filterId) {
                return element.isSelected
            }
        }
        return false
    }

    private fun updateSelectedCluster(location: UserLocation?) {
        // With no cluster selected yet, fall back to the first cluster of the location
        if (this.selectedClusterId.isBlank() && location != null) {
            val wolbachiaClusters = location.wolbachiaClusers
            if (wolbachiaClusters != null) {
                val selectedCluster: WolbachiaCluster? =
                    if (wolbachiaClusters.isEmpty()) null else wolbachiaClusters.get(0)
                if (selectedCluster != null) {
                    val selectedClusterId = selectedCluster.id
                    if (selectedClusterId != null) {
                        this.selectedClusterId = selectedClusterId
                    }
                }
            }
            // Both branches publish the same location; the cluster choice only changes
            // selectedClusterId.
            publishLocation(location)
            return
        }
        publishLocation(location)
    }
}
