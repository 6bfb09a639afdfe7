/*
 * Holds the beach-water screen's state. It first settles on a location, then picks a beach area
 * for that location and publishes the area and the water source through observable values.
 * loadForPoint fills the location, either from the one passed in or from an enrichment step run on
 * the view-model scope. handleResponse then uses that location to choose an area. Once an area is
 * set, later responses only replace the water source.
 */
package app.ui

import sg.gov.brametro.entity.BeachArea
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class BeachWaterLoader(
    val label: String?,
    private val userLocation: UserLocation?,
    feature: Feature?,
    holder: BitmapToUriFunction,
    actionHandler: ActionHandler,
    private val enrichmentStep: LocationEnrichmentStep,
    private val preferences: ProfilePreferences,
    private val emptyResult: EmptyResult,
) : LocationViewModelBase(holder) {

    var loading: Boolean = false
    val waterSourceResult: LiveValue<BeachWaterSource> = LiveValue()
    val beachAreaResult: LiveValue<BeachArea> = LiveValue()
    private val polygonRegistry = WolbachiaPolygonRegistry()
    /** The screen's pins and area shapes on the map. */
    val overlays = BeachOverlays()
    /** Set once the camera has been moved to an area, so the place no longer re-centres it. */
    var hasCenter = false
    /** Finds the area to show: the one named, else the nearest to the place. */
    val loader: EmptyResult get() = emptyResult

    /** The location the nearest beach is chosen for ([locations]). */
    private val currentLocation get() = locations

    init {
        this.loadFeature(AlertType.BEACH_WATER.id, feature, actionHandler)
    }

    companion object {
        fun refresh(c: BeachWaterLoader) {
            c.loadForPoint(point = null)
        }
    }

    /**
     * Only a call that finds no location yet does any work; refresh passes no point, so any
     * enrichment request it starts has a null coordinate.
     */
    fun loadForPoint(point: Point?) {
        // Nothing to load once a location is known.
        if (currentLocation.value != null) {
            return
        }

        // A location given at construction is used directly, with no asynchronous lookup.
        if(userLocation != null){
            currentLocation.value = userLocation
            return
        }
        // The request carries the stored profile and location ids and asks only for the
        // beach-water alert; its callback stores the returned value as the location.
        enrichmentStep.execute(
            scope = this.scopeOf(),
            params = LocationEnrichmentStep.Request(
                name = preferences.profileId,
                code = preferences.currentLocationId,
                alerts = listOf(AlertType.BEACH_WATER.id),
                coordinate = point
            )
        ) {
            currentLocation.value = it.value
        }
    }

    fun handleResponse(response: DataSourceResponse?) {
        // The area is looked up only while none is set, so a lookup that yields null is tried
        // again on the next response.
        if (beachAreaResult.value == null) {
            // The callback sets the area before the water source, so observers of the water source
            // can already read the chosen area.
            emptyResult.execute(
                this.scopeOf(), EmptyResult.Request(
                    label = label,
                    beachSource = response?.beachWaterSource,
                    currentLocation = currentLocation.value
                ),
                callback = { area: BeachArea? ->
                    DebugLog.d(area?.toString() ?: "no beaches")
                    beachAreaResult.value = area
                    waterSourceResult.value = response?.beachWaterSource
                }
            )
        } else {
            waterSourceResult.value = response?.beachWaterSource

        }
    }

    /**
     * Sets only the area and leaves the water source unchanged, unlike the callback in
     * handleResponse.
     */
    internal class BeachAreaCallback(
        private val owner: BeachWaterLoader
    ) : (BeachArea?) -> Unit {
        override fun invoke(area: BeachArea?) {
            DebugLog.d(area?.toString() ?: "no beaches")
            owner.beachAreaResult.value = area
        }
    }
}
