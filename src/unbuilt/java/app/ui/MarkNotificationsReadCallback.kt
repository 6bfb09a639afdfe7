package app.ui

class MarkNotificationsReadCallback(private val viewModel: StartupViewModel) : (Resource<Void>) -> Unit {
    override fun invoke(resource: Resource<Void>) {
        val loaded = viewModel.notifications.value
        // Marks the loaded items read in place. Reassigning the value makes hasUnread recompute.
        loaded?.data?.data?.forEach { notification ->
            notification.isRead = true
        }
        viewModel.notifications.value = loaded
    }
}
