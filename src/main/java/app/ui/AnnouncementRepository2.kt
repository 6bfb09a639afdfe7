/*
 * Loads announcements by id through neaApi with a bearer header and caches the latest one in
 * areaDao under id announcement. Announcements the user dismisses are stored through
 * alertRepository and looked up by their id, title, message and type.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Announcement

class AnnouncementRepository2(
    private val settings: Comments,
    preferences: ProfilePreferences,
    tokenSigner: TokenSigner,
    private val neaApi: NeaApi,
    val alertRepository: AlertRepository,
    private val areaDao: AreaDao,
) : BearerAuthInterceptor(settings, preferences, tokenSigner) {

    /**
     * Reads the row that fetchAnnouncement writes, and returns null when no announcement has been
     * cached yet.
     */
    suspend fun loadCachedAnnouncement(): Announcement? {
        return areaDao.getById("announcement")
            ?.let { SourcePayload.parse(it.payload, Announcement::class.java) }
    }

    /**
     * The entity's four announcement fields match the four that findIgnoredAnnouncement compares
     * on.
     */
    suspend fun saveAnnouncement(announcement: Announcement) {
        alertRepository.insert(
            IgnoredAnnouncementEntity(
                0L,
                announcement.id,
                announcement.title,
                announcement.message,
                announcement.type,
            )
        )
    }

    /**
     * Caching runs inside runSafely, so a failure in either the call or the save goes through
     * it; the response is returned whether or not it was cached.
     */
    suspend fun fetchAnnouncement(id: String): ResultState<Announcement> = runSafely {
        val remote = neaApi.getAnnouncement(authorizationHeader(), id)
        val payload = SourcePayload.toAnnouncementPayload(remote.data)
        // A null payload skips the insert, so any earlier cached announcement stays in place.
        if (payload != null) {
            areaDao.insert(payload)
        }
        remote
    }

    suspend fun findIgnoredAnnouncement(announcement: Announcement): IgnoredAnnouncementEntity? =
        alertRepository.findMatch(announcement.id, announcement.title, announcement.message, announcement.type)
}
