package app.ui

import sg.gov.brametro.entity.StaticContent

class UvAdvisoryResource(
    private val repository: SourceRepository
) : ResourceFetcher() {

    override fun isEnabled(): Boolean =
        repository.connectivity().isOnline()

    /**
     * Returns the bare StaticContent, not a wrapping DataSourceResponse, or null when nothing is
     * cached.
     */
    override suspend fun fetchFromCache(): StaticContent? =
        repository.areaDao()
            .load("uv_advisory")
            ?.let { CacheEntry.decode(it.json, StaticContent::class.java) }

    override suspend fun fetchFromNetwork(): Any? =
        repository.neaApi().fetch(
            id = "uv_advisory",
            deviceId = DeviceUtils.deviceId()
        )

    override suspend fun process(value: Any?) {
        // A null value passes the cast and saves nothing.
        val response = value as StaticContent?
        CacheEntry.fromStaticContent(response)
            ?.let { repository.areaDao().save(it) }
    }
}
