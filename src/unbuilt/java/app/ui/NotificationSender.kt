package app.ui

import sg.gov.brametro.entity.Notification

/**
 * Runs the notification service's send as a coroutine action.
 */
class NotificationSender(private val notificationService: NotificationService) : CoroutineAction<Notification, Unit>() {
    override suspend operator fun invoke(input: Notification) {
        notificationService.send(input)
    }
}
