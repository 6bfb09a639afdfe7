/*
 * Caches the hawker centre source as one stored payload in areaDao under the id "hawker_centre".
 * It is fetched from neaApi when the network is available and decoded again on read.
 */
package app.ui

import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.HawkerSource

class HawkerSourceResource(
    private val repository: SourceRepository
) : ResourceFetcher<DataSourceResponse, DataSourceResponse?>() {

    override fun shouldFetch(): Boolean =
        repository.networkChecker.isAvailable()

    override suspend fun loadFromDb(): DataSourceResponse {
        val cached = repository.areaDao
            .getById("hawker_centre")
            ?.let { SourcePayload.parse(it.payload, HawkerSource::class.java) }
        // When no row exists, hawkerSource is null in the returned response.
        return DataSourceResponse(hawkerSource = cached)
    }

    override suspend fun loadFromNetwork() =
        repository.neaApi.getHawker()

    override suspend fun saveCallResult(value: DataSourceResponse?) {
        // A null value saves nothing.
        val response = value
        SourcePayload.toHawkerCentrePayload(response?.hawkerSource)
            ?.let { repository.areaDao.insert(it) }
    }
}
