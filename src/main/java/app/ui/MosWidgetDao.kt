/*
 * Suspending data access for mosquito widget entities, fetched, listed or deleted by integer id.
 */
package app.ui

interface MosWidgetDao : BaseDao<MosquitoWidgetEntity> {
    suspend fun getById(id: Int): MosquitoWidgetEntity?

    suspend fun getAll(): List<MosquitoWidgetEntity>

    suspend fun deleteById(id: Int)
}
