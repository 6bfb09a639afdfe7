/*
 * Applies loaded settings: it stores settings and features, derives the volunteer and anti-scam
 * flags that feed hasUnread, then starts data loading.
 */
package app.ui

/**
 * Handles the [SettingsLoader.Result] emitted after the settings load,
 * sets volunteer enable flag and anti-scam verification state, then triggers data load.
 */
class SettingsLoadedCallback(private val viewModel: StartupViewModel) : (SettingsLoader.Out) -> Unit {
    override fun invoke(result: SettingsLoader.Out) {
        AppLogger.log("Get settings complete")
        viewModel.appSettings.value = result.resource
        viewModel.features.value = result.features
        // With a volunteer URL, the flag mirrors seenVolunteerInAlerts, so false turns hasUnread
        // on; without a URL it is true.
        if (!result.resource.data?.neaVolunteerUrl.isNullOrBlank()) {
            viewModel.volunteerEnabled.postValue(viewModel.profilePreferences.seenVolunteerInAlerts)
        } else {
            viewModel.volunteerEnabled.postValue(true)
        }
        // Blank text counts as verified; text that differs from lastAntiScamMessage counts as
        // unverified.
        if (result.resource.data?.antiScam?.text.isNullOrBlank()) {
            viewModel.antiScamVerified.postValue(true)
        } else if (result.resource.data?.antiScam?.text != viewModel.profilePreferences.lastAntiScamMessage) {
            viewModel.antiScamVerified.postValue(false)
        } else {
            viewModel.antiScamVerified.postValue(true)
        }
        // A profile already held skips the profile fetch; otherwise loadData fetches it and then
        // starts both loads.
        val profile = viewModel.userProfile.value
        if (profile != null) {
            viewModel.loadDataSource(profile)
            viewModel.loadNotifications()
        } else {
            viewModel.loadData()
        }
    }
}
