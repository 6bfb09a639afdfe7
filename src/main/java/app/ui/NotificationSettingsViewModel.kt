/*
 * Holds the chosen notification mode as observable state, starting at OFF.
 */
package app.ui

internal class NotificationSettingsViewModel : BooleanResultHolder() {
    val notificationMode = LiveValue<NotificationMode>().also {
        it.set(NotificationMode.OFF)
    }

    enum class NotificationMode {
        OFF,
        DISTURB,
        ALERT
    }
}
