package app.ui

import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.MosquitoSource

class MosquitoResource(
    private val repository: SourceRepository,
    private val cacheable: Boolean
) : ResourceFetcher() {

    override fun isEnabled(): Boolean =
        repository.connectivity().isOnline()

    /**
     * Reports the constructor flag, so each instance chooses its own answer.
     */
    override fun isCacheable(): Boolean = cacheable

    override suspend fun fetchFromCache(): DataSourceResponse {
        val cached = repository.areaDao()
            .load("mosquito")
            ?.let { CacheEntry.decode(it.json, MosquitoSource::class.java) }
        // With no cached row the response still exists, holding a null mosquito.
        return DataSourceResponse(mosquito = cached)
    }

    override suspend fun fetchFromNetwork(): Any? =
        repository.neaApi().fetchMosquito()

    override suspend fun process(value: Any?) {
        val response = value as DataSourceResponse?
        SourceRepository.checkResponse(response)
        // Runs only after checkResponse returns; if that throws, nothing is cached.
        CacheEntry.fromMosquitoSource(response?.mosquito)
            ?.let { repository.areaDao().save(it) }
    }
}
