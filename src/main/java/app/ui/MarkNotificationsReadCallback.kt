/*
 * On any acknowledgement result, marks every loaded notification read in place.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

class MarkNotificationsReadCallback(private val viewModel: StartupViewModel) : (ResultState<Void>) -> Unit {
    override fun invoke(resource: ResultState<Void>) {
        val loaded = viewModel.notifications.value
        loaded?.data?.data?.forEach { notification ->
            notification.isRead = true
        }
        // Reassigning the same object notifies observers such as hasUnread; editing the items
        // alone does not.
        viewModel.notifications.value = loaded
    }
}
