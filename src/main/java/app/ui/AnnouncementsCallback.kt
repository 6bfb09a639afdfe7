/*
 * Posts each announcement result unchanged into the view model's announcements, so the callback
 * may run on any thread.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Announcement

class AnnouncementsCallback(private val viewModel: StartupViewModel) : (ResultState<Announcement>) -> Unit {
    override fun invoke(announcement: ResultState<Announcement>) {
        viewModel.announcements.postValue(announcement)
    }
}
