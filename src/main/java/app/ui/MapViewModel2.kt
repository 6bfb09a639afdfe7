/*
 * Keeps the state behind the map screen: a user location, a single hazard and three default
 * filters, all preselected. load() fills the location, either straight from initialLocation or
 * from the enrichment step. loadHazards() then fetches one hazard, by source id and kind when both
 * are given, otherwise near the location. The nearby path returns early without a coordinate, so
 * load has to have stored a location first.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import java.util.ArrayList
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.IHazard
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class MapViewModel2(
    clientContext: BitmapToUriFunction,
    actionHandler: ActionHandler,

    private val preferences: ProfilePreferences,
    private val locationEnrichment: LocationEnrichmentStep,
    private val collectNearbyHazards: CollectNearbyHazards,
    private val findSourceItem: FindSourceItem,

    private val sourceId: String?,
    private val sourceKind: String?,
    private val initialLocation: UserLocation?,
    feature: Feature?,

): LocationViewModelBase(clientContext) {
    val mapPrefs = MapPrefs()

    var hazards = LiveValue<IHazard>()
    /**
     * Filled once in init; MapFilterFragment2 hands this same list to its adapter.
     */
    val filters = ArrayList<MapFilter>()

    /** The location the hazards are collected around ([locations]). */
    private val userLocation get() = locations

    init {
        loadFeature(AlertType.REGIONAL_HAZARD.id, feature, actionHandler)

        // Default filters: Earthquake, Volcano and Cyclone
        val earthquake = MapFilter.earthquake()
        earthquake.isSelected = true
        filters.add(earthquake)
        val volcano = MapFilter.volcano()
        volcano.isSelected = true
        filters.add(volcano)
        val cyclone = MapFilter.cyclone()
        cyclone.isSelected = true
        filters.add(cyclone)
    }

    fun load() {

        // A given location is stored at once and the enrichment step is skipped.
        if (initialLocation != null) {
            userLocation.setValue(initialLocation)
            return
        }

        // Any non-success result posts null, which later makes the nearby hazard lookup return
        // without fetching.
        locationEnrichment.execute(scopeOf(this),
            LocationEnrichmentStep.Request(preferences.profileId, preferences.currentLocationId)) { result ->
            when (result) {
                is ResultState.Success -> {
                    result.data?.let {
                        // For the default location the stored coordinate is replaced by the latest
                        // latLngSource value, when there is one.
                        if (it.isDefault) {
                            val coordinate = latLngSource.value
                            if (coordinate != null)
                                it.coordinate = Point.fromLatLng(coordinate)
                        }
                    }
                    userLocation.postValue(result.value)
                }
                else -> userLocation.postValue(null)
            }
        }
    }

    fun loadHazards(hazardDataSource: DataSourceResponse) {
        // Runs once: while a hazard is held, later calls do nothing.
        if (hazards.value() != null)
            return

        // If either value is null, the lookup falls back to the nearby search.
        if (sourceId != null && sourceKind != null) {
            fetchFiltered(sourceId, sourceKind, hazardDataSource)
        } else {
            fetchDefault(hazardDataSource)
        }
    }

    private fun fetchFiltered(
        sourceId: String,
        sourceKind: String,
        type: DataSourceResponse,
    ) {

        val params = FindSourceItem.Params(
            sourceId,
            sourceKind,
            type
        )

        // A null item leaves hazards unchanged.
        findSourceItem.execute(scopeOf(this), params) { item ->
            if (item != null) hazards.setValue(item as IHazard)
        }
    }

    private fun fetchDefault(type: DataSourceResponse) {

        val coordinate = userLocation.value()?.let { location ->
            location.coordinate
        } ?: return

        collectNearbyHazards.execute(
            scope = scopeOf(this),
            params = CollectNearbyHazards.Params(coordinate, type)
        ) { hazard -> hazards.setValue(hazard as IHazard?) }
    }

    /**
     * True only if some filter has this id and is selected; an unknown id gives false.
     */
    fun isFilterSelected(filterId: String): Boolean {
        filters.forEach { f ->
            if (f.filterId == filterId && f.isSelected) return true
        }
        return false
    }

}
