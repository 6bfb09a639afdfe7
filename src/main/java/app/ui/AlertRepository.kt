package app.ui

import androidx.room.Query
import androidx.room.Transaction

interface AlertRepository : BaseDao<IgnoredAnnouncementEntity> {
    @Transaction
    suspend fun save(entity: IgnoredAnnouncementEntity) {
        insert(entity)
        // Every save also prunes expired rows, including this entity if its deletion time has
        // already passed.
        deleteExpired()
    }

    // Removes entries whose deletion time (epoch millis) lies in the past
    @Query("""
        DELETE 
        FROM IgnoredAnnouncementEntity 
        WHERE timeDeletionCalculatedInMillis < ((julianday('now') - 2440587.5)*86400000)
    """)
    suspend fun deleteExpired()

    @Query("""
        SELECT *
        FROM IgnoredAnnouncementEntity
        WHERE idCalendar IN (:idCalendar1, :idCalendar2, :idCalendar3, :idCalendar4)
    """)
    /**
     * Matches any of four ids; yields null when none match, and a single row when several do.
     */
    suspend fun findByIds(idCalendar1: String, idCalendar2: String, idCalendar3: String, idCalendar4: String): IgnoredAnnouncementEntity?

    @Query("DELETE FROM IgnoredAnnouncementEntity")
    suspend fun deleteAll()
}
