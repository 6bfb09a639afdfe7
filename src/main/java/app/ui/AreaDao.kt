package app.ui

/**
 * Adds lookup by id and bulk deletes to BaseDao for SourcePayload.
 */
interface AreaDao : BaseDao<SourcePayload> {
    suspend fun getById(id: String): SourcePayload?

    suspend fun deleteNonPersistent()

    suspend fun deleteAll()
}
