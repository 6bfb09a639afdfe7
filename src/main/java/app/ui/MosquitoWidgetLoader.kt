/*
 * Builds one mosquito entry per stored mosquito widget. It fetches the mosquito source once and
 * gives that single result's dengue, aedes and zika cluster lists, with a point, to
 * WeatherGeoUtils.clustersWithinRange. A widget with a coordinate uses that point and its own
 * stored address. A widget without one falls back to the profile's recent location history, with a
 * road name looked up from that point. execute only delegates to loadWidgets, so both return the
 * same list.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.WidgetMosquitoData

class MosquitoWidgetLoader(
    private val source: SourceRepository,
    private val widgetRepository: WidgetRepository,
    private val preferences: ProfilePreferences,
    private val geocoder: OneMapGeocoder
) : UseCase<MosquitoWidgetLoader.LoadParams, List<MosquitoWidgetLoader.Out>>() {
    data class LoadParams(
        val forceRefresh: Boolean = true
    )

    data class Out(
        val widgetId: Int,
        val mosquito: WidgetMosquitoData?
    )

    override suspend fun execute(params: LoadParams): List<Out> = loadWidgets(params)

    /**
     * Output order and length follow getMosquitoWidgets, so an empty widget list gives an empty
     * result even after a fetch.
     */
    suspend fun loadWidgets(params: LoadParams): List<Out> {
        /**
         * The fetch happens before the loop, so every widget reads the same snapshot; a null data
         * chain passes null cluster lists and a null validFrom.
         */
        val sourceRes = MosquitoResource(source, params.forceRefresh).fetch()
        val widgets = widgetRepository.getMosquitoWidgets()
        return widgets.map { widget ->
            val widgetCoordinate = widget.coordinate
            // The mosquito value is null when the widget has no coordinate and no recent history
            // exists.
            Out(
                widgetId = widget.id,
                mosquito = if (widgetCoordinate == null) {
                    // Location history no older than one hour
                    preferences.getLocationHistory(3_600_000L)?.let { history ->
                        val origin = Point(history.lat, history.lng)
                        // Every widget without a coordinate runs its own road name lookup, even
                        // when several share the same history point.
                        val address = geocoder.roadName(origin)
                        // isCurrentLocation marks data built from location history rather than from
                        // a coordinate assigned to the widget.
                        WidgetMosquitoData(
                            dengueClusters = WeatherGeoUtils.clustersWithinRange(sourceRes.data?.mosquito?.data?.dengueClusters, origin),
                            aedesClusters = WeatherGeoUtils.clustersWithinRange(sourceRes.data?.mosquito?.data?.aedesClusters, origin),
                            zikaClusters = WeatherGeoUtils.clustersWithinRange(sourceRes.data?.mosquito?.data?.zikaClusters, origin),
                            address = address,
                            validFrom = sourceRes.data?.mosquito?.validFrom,
                            isCurrentLocation = true
                        )
                    }
                } else {
                    // isCurrentLocation is not passed here, so it keeps the WidgetMosquitoData
                    // constructor default.
                    WidgetMosquitoData(
                        dengueClusters = WeatherGeoUtils.clustersWithinRange(sourceRes.data?.mosquito?.data?.dengueClusters, widgetCoordinate),
                        aedesClusters = WeatherGeoUtils.clustersWithinRange(sourceRes.data?.mosquito?.data?.aedesClusters, widgetCoordinate),
                        zikaClusters = WeatherGeoUtils.clustersWithinRange(sourceRes.data?.mosquito?.data?.zikaClusters, widgetCoordinate),
                        address = widget.address,
                        validFrom = sourceRes.data?.mosquito?.validFrom
                    )
                }
            )
        }
    }
}
