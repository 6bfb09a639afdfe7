package app.ui

import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.HawkerSource

class HawkerSourceResource(
    private val repository: SourceRepository
) : ResourceFetcher() {

    override fun isEnabled(): Boolean =
        repository.connectivity().isOnline()

    override suspend fun fetchFromCache(): DataSourceResponse {
        val cached = repository.areaDao()
            .load("hawker_centre")
            ?.let { CacheEntry.decode(it.json, HawkerSource::class.java) }
        // With no cached row the response still exists, holding a null hawkerSource.
        return DataSourceResponse(hawkerSource = cached)
    }

    override suspend fun fetchFromNetwork(): Any? =
        repository.neaApi().fetchHawkerSource()

    override suspend fun process(value: Any?) {
        // A null value passes the cast and saves nothing; any other type throws
        // ClassCastException.
        val response = value as DataSourceResponse?
        CacheEntry.fromHawkerSource(response?.hawkerSource)
            ?.let { repository.areaDao().save(it) }
    }
}
