/*
 * Fetches UV advisory static content from neaApi for the "uv_advisory" key and the current device
 * platform, and caches it as a stored payload read back from areaDao.
 */
package app.ui

import sg.gov.brametro.entity.StaticContent

class UvAdvisoryResource(
    private val repository: SourceRepository
) : ResourceFetcher<StaticContent?, StaticContent?>() {

    override fun shouldFetch(): Boolean =
        repository.networkChecker.isAvailable()

    /**
     * Returns null when no "uv_advisory" row is stored, so callers must handle a missing cache.
     */
    override suspend fun loadFromDb(): StaticContent? =
        repository.areaDao
            .getById("uv_advisory")
            ?.let { SourcePayload.parse(it.payload, StaticContent::class.java) }

    override suspend fun loadFromNetwork() =
        repository.neaApi.getStaticContent(
            key = "uv_advisory",
            platform = DeviceUtils.platform()
        )

    override suspend fun saveCallResult(value: StaticContent?) {
        // A null value saves nothing.
        val response = value
        SourcePayload.toUvAdvisoryPayload(response)
            ?.let { repository.areaDao.insert(it) }
    }
}
