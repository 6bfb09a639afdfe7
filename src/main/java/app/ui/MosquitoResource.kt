/*
 * Keeps the mosquito source as a stored payload in areaDao under the id "mosquito", loaded from
 * neaApi. Here online fetching follows network availability, while shouldFetch follows the
 * cacheable flag passed at construction.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.MosquitoSource

class MosquitoResource(
    private val repository: SourceRepository,
    private val cacheable: Boolean
) : ResourceFetcher<DataSourceResponse, DataSourceResponse>() {

    override fun shouldFetchOnline(): Boolean =
        repository.networkChecker.isAvailable()

    override fun shouldFetch(): Boolean = cacheable

    override suspend fun loadFromDb(): DataSourceResponse {
        val cached = repository.areaDao
            .getById("mosquito")
            ?.let { SourcePayload.parse(it.payload, MosquitoSource::class.java) }
        return DataSourceResponse(mosquito = cached)
    }

    override suspend fun loadFromNetwork(): ResultState<DataSourceResponse> =
        repository.neaApi.getMosquito()

    /**
     * The non-null item is widened to a nullable type so it can go to the helpers that take
     * DataSourceResponse?. A payload is inserted only when toMosquitoPayload returns non-null.
     */
    override suspend fun saveCallResult(item: DataSourceResponse) {
        val response: DataSourceResponse? = item
        SourceRepository.normalizeResponse(response)
        // Runs only after normalizeResponse returns; if that throws, nothing is cached.
        SourcePayload.toMosquitoPayload(response?.mosquito)
            ?.let { repository.areaDao.insert(it) }
    }
}
