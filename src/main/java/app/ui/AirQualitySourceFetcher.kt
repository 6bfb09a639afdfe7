/*
 * Fetches the air quality widget and caches it in areaDao under id air_quality. saveCallResult
 * normalizes the network response before storing it, and loadFromDb rebuilds a response from that
 * one row. Whether to fetch comes only from forced, and whether to go online comes from the
 * network checker.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.DataSourceResponse

internal class AirQualitySourceFetcher(
    private val repository: SourceRepository,
    private val forced: Boolean,
) : ResourceFetcher<DataSourceResponse, DataSourceResponse>() {

    override suspend fun loadFromNetwork(): ResultState<DataSourceResponse> = repository.neaApi.getAirQualityWidget()

    override suspend fun saveCallResult(response: DataSourceResponse) {
        SourceRepository.normalizeResponse(response)
        val payloads = buildList {
            // A null conversion adds nothing, so insertAll then gets an empty list.
            SourcePayload.toAirQualityPayload(response.airQuality)?.let(::add)
        }
        repository.areaDao.insertAll(payloads)
    }

    override fun shouldFetch(): Boolean = forced

    override fun shouldFetchOnline(): Boolean = repository.networkChecker.isAvailable()

    override suspend fun loadFromDb(): DataSourceResponse =
        DataSourceResponse(
            airQuality = repository.areaDao.getById("air_quality")
                ?.let { SourcePayload.parse(it.payload, AirQualitySource::class.java) },
        )

}
