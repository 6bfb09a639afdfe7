package app.ui

class AlertsPresenter(
    val preferences: ProfilePreferences,
    val markAsReadUseCase: NotificationSender,
) : setDeleted() {

    /**
     * Public, mutable and null until something assigns it.
     */
    var deepLinkId: String? = null
}
