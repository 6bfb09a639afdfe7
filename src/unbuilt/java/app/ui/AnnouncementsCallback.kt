package app.ui

import sg.gov.brametro.entity.Announcement

class AnnouncementsCallback(private val viewModel: StartupViewModel) : (Resource<Announcement>) -> Unit {
    override fun invoke(announcement: Resource<Announcement>) {
        // postValue can be called from any thread. Delivery happens later on the main thread.
        viewModel.announcements.postValue(announcement)
    }
}
