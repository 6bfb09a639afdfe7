/*
 * Fetches the weather forecast widget and caches its temperature map, two-hour and
 * twenty-four-hour parts as separate areaDao rows. The response is normalized before its parts are
 * split into payloads, and loadFromDb rebuilds a response from those rows. Whether to fetch comes
 * only from forced, and whether to go online comes from the network checker.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.TemperatureMapSource
import sg.gov.brametro.entity.TwentyFourHourSource
import sg.gov.brametro.entity.TwoHourSource

internal class ForecastSourcesFetcher(
    private val repository: SourceRepository,
    private val forced: Boolean,
) : ResourceFetcher<DataSourceResponse, DataSourceResponse>() {

    override suspend fun loadFromNetwork(): ResultState<DataSourceResponse> = repository.neaApi.getWeatherForecastWidget()

    override suspend fun saveCallResult(response: DataSourceResponse) {
        SourceRepository.normalizeResponse(response)
        // Each part converts on its own, so a null part is left out while the others are still
        // inserted together.
        val payloads = buildList {
            SourcePayload.toTemperatureMapPayload(response.temperatureMap)?.let(::add)
            SourcePayload.toTwoHourPayload(response.twoHour)?.let(::add)
            SourcePayload.toTwentyfourHourPayload(response.twentyFourHour)?.let(::add)
        }
        repository.areaDao.insertAll(payloads)
    }

    override fun shouldFetch(): Boolean = forced

    override fun shouldFetchOnline(): Boolean = repository.networkChecker.isAvailable()

    /**
     * Each row is read separately, so a missing id gives a null field and the other two fields
     * still load.
     */
    override suspend fun loadFromDb(): DataSourceResponse =
        DataSourceResponse(
            temperatureMap = repository.areaDao.getById("temperature_map")
                ?.let { SourcePayload.parse(it.payload, TemperatureMapSource::class.java) },
            twoHour = repository.areaDao.getById("two_hour")
                ?.let { SourcePayload.parse(it.payload, TwoHourSource::class.java) },
            twentyFourHour = repository.areaDao.getById("twentyfour_hour")
                ?.let { SourcePayload.parse(it.payload, TwentyFourHourSource::class.java) },
        )

}
