/*
 * Logs the update flag as text and sets it on the view model's updateAvailable event.
 */
package app.ui

class UpdateAvailableCallback(private val viewModel: StartupViewModel) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        AppLogger.log(java.lang.Boolean.toString(available))
        viewModel.updateAvailable.value = available
    }
}
