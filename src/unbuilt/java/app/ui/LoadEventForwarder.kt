package app.ui

class LoadEventForwarder(private val viewModel: StartupViewModel) : (Resource<Unit>) -> Unit {
    override fun invoke(resource: Resource<Unit>) {
        // Assigns with value, so this must be invoked on the main thread.
        viewModel.settingsEvent.value = resource
    }
}
