/*
 * Fetches the latest data source response and, when it has data, sets the given calendar event's
 * air quality, two-hour forecast and temperature from WeatherGeoUtils lookups against the event's
 * coordinate, or a fallback point when it has none. The event is changed in place and returned
 * along with the raw response.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.*

class EventWeatherEnricher(
    private val sourceRepository: SourceRepository,
) : UseCase<EventWeatherEnricher.Params, EventWeatherEnricher.Out>() {
    data class Params(val event: CalendarEvent)

    // execute only forwards to enrich, which can also be called directly.
    override suspend fun execute(params: Params): Out = enrich(params)

    /**
     * Enriches [params.event] with weather data.
     *
     * Returns the updated [CalendarEvent] and the fetched [DataSourceResponse].
     */
    suspend fun enrich(params: Params): Out {
        val event = params.event
        val dataSourceResponse = sourceRepository.SourceCollector().fetch().data

        /**
         * With no data, the event is returned untouched and Out carries a null response.
         */
        if (dataSourceResponse != null) {
            // Fallback coordinate when the event has none
            val coord = event.coordinate ?: Point(
                ValueDispatch.dispatch(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                ValueDispatch.dispatch(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
            )
            event.airQualities = WeatherGeoUtils.airQualityFor(
                dataSourceResponse.airQuality?.data,
                coord
            )
            event.twoHoursForecast = WeatherGeoUtils.nearestLocation(
                dataSourceResponse.twoHour?.data,
                coord
            )
            event.temperature = WeatherGeoUtils.nearestLocation(
                dataSourceResponse.temperatureMap?.data?.points,
                coord
            )
        }

        return Out(event, dataSourceResponse)
    }

    data class Out(val event: CalendarEvent, val dataSourceResponse: DataSourceResponse?)
}
