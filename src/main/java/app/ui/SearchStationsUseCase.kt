/*
 * Builds the station search list from three weather sources: each area of the two-hour source
 * becomes an entry paired with the humidity and temperature readings nearest its coordinate. The
 * sources are fetched one after another before mapping, and the entries keep the two-hour source's
 * order.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.SearchStation

class SearchStationsUseCase(
  private val sourceRepository: SourceRepository
) : UseCase<UseCase.None, List<SearchStation>>() {

    override suspend fun execute(params: UseCase.None): List<SearchStation> {
        return searchStations()
    }

    suspend fun searchStations(): List<SearchStation> {
        // A null response passes null data to nearestLocation for each area.
        val humidityResponse = sourceRepository.getHumidity()
        val temperatureResponse = sourceRepository.getTemperatureMap()
        val forecastResponse = sourceRepository.getTwoHourSource()

        // No two-hour data means no stations, even when humidity and temperature loaded.
        val areas = forecastResponse?.data ?: return emptyList()
        return areas.mapNotNull { station ->
            val humidity = WeatherGeoUtils.nearestLocation(
                humidityResponse?.data,
                station.coordinate
            )
            val temperature = WeatherGeoUtils.nearestLocation(
                temperatureResponse?.data
                    ?.points, station.coordinate
            )
            // Checked per area: one without a name, coordinate or nearby reading is dropped while
            // the rest remain.
            if (station.name == null || station.coordinate == null || humidity == null || temperature == null) {
                return@mapNotNull null
            }
            // Only the name (the address the list and the card show) and coordinates are filled;
            // the other address fields stay empty.
            val oneMapAddress = OneMapAddress(
                building = station.name.orEmpty(),
                address = station.name.orEmpty(),
                latitude = station.coordinate?.lat ?: 0.0,
                longitude = station.coordinate?.lng ?: 0.0,
                blkNo = "",
                roadName = "",
                postalCode = ""
            )
            SearchStation(
                oneMapAddress = oneMapAddress,
                twoHourArea = station,
                humidity = humidity,
                temperature = temperature
            )
        }
    }
}
