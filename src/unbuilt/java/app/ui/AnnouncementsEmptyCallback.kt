package app.ui

class AnnouncementsEmptyCallback(private val viewModel: StartupViewModel) : (Resource<Unit>) -> Unit {
    override fun invoke(resource: Resource<Unit>) {
        // Every result maps to a success without data, so observers see no announcement.
        viewModel.announcements.postValue(Resource.Success(null))
    }
}
