/*
 * ViewModel holding profile preferences, a notification sender, and a pending deep-link id.
 */
package app.ui

import androidx.lifecycle.ViewModel

class AlertsPresenter(
    val preferences: ProfilePreferences,
    val markAsReadUseCase: NotificationSender,
) : ViewModel() {

    var deepLinkId: String? = null
}
