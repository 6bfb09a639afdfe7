/*
 * Use case that hands each notification it receives straight to the notification service to be
 * saved, and returns nothing.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.Notification

class NotificationSender(private val notificationService: NotificationService) : UseCase<Notification, Unit>() {
    override suspend fun execute(input: Notification) {
        notificationService.saveNotification(input)
    }
}
