package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Announcement

class AnnouncementRepository2(
    private val settings: AppSettings,
    preferences: ProfilePreferences,
    tokenSigner: TokenSigner,
    private val neaApi: NeaApi,
    val alertRepository: AlertRepository,
    private val areaDao: AreaDao,
) : BearerAuthInterceptor(settings, preferences, tokenSigner) {

    /**
     * Null when no announcement row is stored.
     */
    suspend fun loadCachedAnnouncement(): Announcement? {
        return areaDao.load("announcement")
            ?.let { SourcePayload.decode(it.json, Announcement::class.java) }
    }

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
     * Caching runs inside safeApiCall, so a failure in either the call or the save goes through
     * it; the response is returned whether or not it was cached.
     */
    suspend fun fetchAnnouncement(id: String): ResultState<Announcement> = safeApiCall {
        val remote = neaApi.fetchAnnouncement(token(), id)
        val payload = SourcePayload.fromAnnouncement(remote.value)
        if (payload != null) {
            areaDao.save(payload)
        }
        remote
    }

    /**
     * A match needs all four fields, so an edited title or message under the same id is not found.
     */
    suspend fun findIgnoredAnnouncement(announcement: Announcement): IgnoredAnnouncementEntity? =
        alertRepository.find(announcement.id, announcement.title, announcement.message, announcement.type)
}
