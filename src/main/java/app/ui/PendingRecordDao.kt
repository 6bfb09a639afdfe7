/*
 * Suspending data access for weather widget entities, fetched, listed or deleted by integer id.
 */
package app.ui

interface PendingRecordDao : BaseDao<WeatherWidgetEntity> {
    suspend fun getById(id: Int): WeatherWidgetEntity?

    suspend fun getAll(): List<WeatherWidgetEntity>

    suspend fun deleteById(id: Int)
}
