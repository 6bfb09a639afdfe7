/*
 * Fetches the collected source data once and, when it arrives and a location is given, fills that
 * location's air quality, two-hour forecast and temperature from the source data at its
 * coordinate. execute only delegates to load, which changes the passed UserLocation in place and
 * returns it with the raw response in Out.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import javax.inject.Inject
import sg.gov.brametro.entity.*

class LocationDataLoader @Inject constructor(private val sourceRepository: SourceRepository) :
    UseCase<UserLocation?, LocationDataLoader.Out>() {

    override suspend fun execute(params: UserLocation?): Out {
        return load(params)
    }

    data class Out(val location:UserLocation?, val dataSourceResponse: DataSourceResponse?)

    suspend fun load(location: UserLocation?): Out {
        /**
         * A null data leaves the location untouched, and Out then carries the location as passed
         * with a null response.
         */
        val result = sourceRepository.SourceCollector().fetch().data

        result?.let {
            // Use the user's coordinate, or a default one
            val coordinate = location?.coordinate ?: Point(
                ValueDispatch.dispatch(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
                ValueDispatch.dispatch(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
            )

            // Load AQ
            location?.let {
                location.airQualities = WeatherGeoUtils.airQualityFor(
                    result.airQuality?.data,
                    coordinate
                )
            }

            // load weather
            location?.let {
                location.twoHoursForecast =
                    WeatherGeoUtils.nearestLocation(
                        result.twoHour?.data,
                        coordinate
                    )
            }

            // Load Temperature
            location?.let {
                // Temperature points sit one level deeper than the other sources, under
                // temperatureMap.data.points, and a null anywhere on that path passes null to
                // nearestLocation.
                val temperaturePoints = result.temperatureMap?.data?.points
                location.temperature =
                    WeatherGeoUtils.nearestLocation(
                        temperaturePoints,
                        coordinate
                    )
            }
        }

        return Out(location, result)
    }
}
