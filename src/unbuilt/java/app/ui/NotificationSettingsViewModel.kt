package app.ui

internal class NotificationSettingsViewModel : BaseViewModel() {
    /**
     * It starts as OFF so observers always get a value.
     */
    val notificationMode = MutableObservableValue<NotificationMode>().also {
        it.assign(NotificationMode.OFF)
    }

    enum class NotificationMode {
        OFF,
        DISTURB,
        ALERT
    }
}
