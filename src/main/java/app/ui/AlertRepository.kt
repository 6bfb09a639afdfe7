package app.ui

import androidx.room.Query
import androidx.room.Transaction

/**
 * Announcements the user chose to ignore (ignored_announcement), as [IgnoredAnnouncementDaoImpl]
 * reads and writes them.
 */
interface AlertRepository : BaseDao<IgnoredAnnouncementEntity> {
    @Transaction
    suspend fun save(entity: IgnoredAnnouncementEntity) {
        insert(entity)
        // Every save also trims the table to its newest rows.
        trimOldEntries()
    }

    @Query("DELETE FROM ignored_announcement WHERE id IN (SELECT id FROM ignored_announcement ORDER BY id DESC LIMIT -1 OFFSET 10)")
    suspend fun trimOldEntries()

    /** The stored row with all four fields equal, or null. */
    @Query("SELECT * FROM ignored_announcement WHERE sourceId=? AND title=? AND message=? AND type=?")
    suspend fun findMatch(sourceId: String?, title: String?, message: String?, type: String?): IgnoredAnnouncementEntity?

    @Query("DELETE FROM ignored_announcement")
    suspend fun deleteAll()
}
