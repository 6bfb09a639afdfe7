package app.ui

class AlertsPresenter(
    private val profilePreferences: ProfilePreferences,
    private val notificationSender: NotificationSender,
) : BasePresenter() {

    /**
     * Public, mutable and null until something assigns it.
     */
    var pending: String? = null
}
