package app.ui

import sg.gov.brametro.entity.Notification
import sg.gov.brametro.entity.NotificationListResponse

/**
 * Every API call passes the authorization header from BearerAuthInterceptor, and the cached list
 * is stored under the "notifications" key.
 */
class NotificationService(
    private val config: Comments,
    prefs: ProfilePreferences,
    tokenSigner: TokenSigner,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao
) : BearerAuthInterceptor(config, prefs, tokenSigner) {

    suspend fun loadAlert(id: String, status: AlertIdStatus) = runSafely { neaApi.updateNotificationStatus(authorizationHeader(), id, status) }

    // Puts the notification at the top of the cached list
    suspend fun saveNotification(notification: Notification) {
        val payload = areaDao.getById("notifications")
        val notifications: NotificationListResponse? =
            payload?.let { SourcePayload.parse(it.payload, NotificationListResponse::class.java) }
        // With no cached entry, or one without data, this becomes a new list holding only this
        // notification.
        val newList = notifications?.data?.toMutableList() ?: mutableListOf()
        newList.add(0, notification)
        // The count is taken after the insert, so three cached items plus this one give 4.
        val list = SourcePayload.toNotificationsPayload(NotificationListResponse(newList, newList.size))!!
        areaDao.insert(list)
    }

    inner class NotificationFetcher(private val id: String) :
        ResourceFetcher<NotificationListResponse?, NotificationListResponse?>() {

        /**
         * When the network is not available, no network call is requested.
         */
        override fun shouldFetch() = config.isAvailable()

        override suspend fun loadFromDb() =
            areaDao.getById("notifications")?.let { SourcePayload.parse(it.payload, NotificationListResponse::class.java) }

        override suspend fun loadFromNetwork() = neaApi.getNotifications(authorizationHeader(), id)

        override suspend fun saveCallResult(item: NotificationListResponse?) {
            // If no payload is built, the cached list is left unchanged.
            SourcePayload.toNotificationsPayload(item)?.let { areaDao.insert(it) }
        }

    }
}
