/*
 * Marks notifications as read for the stored profile by sending their ids with the Read status to
 * the notification service.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.*

class NotificationAcknowledger(
    private val notificationService: NotificationService,
    private val profilePreferences: ProfilePreferences,
) : UseCase<List<Notification>, ResultState<Nothing>>() {
    override suspend fun execute(params: List<Notification>): ResultState<Nothing> = acknowledge(params)

    suspend fun acknowledge(notifications: List<Notification>): ResultState<Nothing> {
        // Notifications without an id are dropped, so an empty or all-null input still sends an
        // empty id list.
        val ids = notifications.mapNotNull { it.id }
        val alertIdStatus = AlertIdStatus(
            ids = ids,
            status = ValueDispatch.Status.Read.status,
        )
        val profileId = profilePreferences.profileId
        notificationService.loadAlert(profileId, alertIdStatus)
        // Returns Success with no payload once loadAlert returns.
        return ResultState.Success(null)
    }
}
