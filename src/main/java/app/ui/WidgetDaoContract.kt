/*
 * Suspending reads of air-quality widget entities, one by id or all, plus deletion by id.
 */
package app.ui

interface WidgetDaoContract : BaseDao<AirQualityWidgetEntity> {
    suspend fun getById(id: Int): AirQualityWidgetEntity?

    suspend fun getAll(): List<AirQualityWidgetEntity>

    suspend fun deleteById(id: Int)
}
