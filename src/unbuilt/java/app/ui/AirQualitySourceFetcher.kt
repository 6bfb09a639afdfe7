package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.DataSourceResponse

internal class AirQualitySourceFetcher(
    private val repository: SourceRepository,
    private val forced: Boolean,
) : ResourceFetcher<DataSourceResponse>() {

    override suspend fun fetchRemote(): ResultState<DataSourceResponse> = repository.neaApi.fetchAirQuality()

    override suspend fun saveRemoteData(response: DataSourceResponse?) {
        SourceRepository.logResponse(response)
        // A null response or missing air-quality section leaves the list empty, and that empty
        // list still goes to saveAll.
        val payloads = buildList {
            SourcePayload.fromAirQuality(response?.airQuality)?.let(::add)
        }
        repository.areaDao.saveAll(payloads)
    }

    override fun shouldForce(): Boolean = forced

    override fun isConnected(): Boolean = repository.networkMonitor.isConnected()

    /**
     * Only airQuality is filled from the cache; other fields keep their defaults.
     */
    override suspend fun fetchCached(): DataSourceResponse =
        DataSourceResponse(
            airQuality = repository.areaDao.load("air_quality")
                ?.let { SourcePayload.decode(it.json, AirQualitySource::class.java) },
        )

}
