package app.ui

import sg.gov.brametro.entity.Notification
import sg.gov.brametro.entity.NotificationListResponse

/**
 * Every API call passes the accessToken inherited from BearerAuthInterceptor, and the cached list
 * is stored under the "notifications" key.
 */
class NotificationService(
    private val config: ApiConfig,
    prefs: ProfilePreferences,
    tokenSigner: TokenSigner,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao
) : BearerAuthInterceptor(config, prefs, tokenSigner) {

    suspend fun loadAlert(id: String, status: AlertIdStatus) = safeCall { neaApi.updateNotificationStatus(accessToken, id, status) }

    // Puts the notification at the top of the cached list
    suspend fun saveNotification(notification: Notification) {
        val payload = areaDao["notifications"]
        val notifications: NotificationListResponse? =
            payload?.let { SourcePayload.parse(it.payload, NotificationListResponse::class.java) }
        // With no cached entry, or one without data, this becomes a new list holding only this
        // notification.
        val newList = notifications?.data ?: mutableListOf()
        newList.add(0, notification)
        // The count is taken after the insert, so three cached items plus this one give 4.
        val list = SourcePayload.from(NotificationListResponse(newList, newList.size))!!
        areaDao.put(list)
    }

    inner class NotificationFetcher(private val id: String) :
        ResourceFetcher<NotificationListResponse, NotificationListResponse>() {

        /**
         * When config.isConnected is false, no network call is requested.
         */
        override fun shouldFetch() = config.isConnected

        override suspend fun loadFromDb() =
            areaDao["notifications"]?.let { SourcePayload.parse(it.payload, NotificationListResponse::class.java) }

        override suspend fun createCall() = neaApi.getNotifications(accessToken, id)

        override suspend fun saveCallResult(item: NotificationListResponse) {
            // If SourcePayload.from returns null, the cached list is left unchanged.
            SourcePayload.from(item)?.let { areaDao.put(it) }
        }

    }
}
