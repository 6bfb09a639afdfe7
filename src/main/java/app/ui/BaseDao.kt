package app.ui

/**
 * Writes shared by the app's Room DAOs; each implementation inserts in one transaction.
 */
interface BaseDao<T> {
    suspend fun insert(obj: T)

    suspend fun insertAll(objects: List<T>)
}
