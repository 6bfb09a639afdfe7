package app.ui

import app.ui.amB
import app.ui.amH

/**
 * NotificationSettingsViewModel takes no dependencies, so both extras and args go unused.
 */
internal object NotificationSettingsFactory :
    (amH, amB) -> NotificationSettingsViewModel {
    override fun invoke(extras: amH, args: amB): NotificationSettingsViewModel {
        return NotificationSettingsViewModel()
    }
}
