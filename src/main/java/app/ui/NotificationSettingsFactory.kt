/*
 * Supplies Koin with a NotificationSettingsViewModel that needs no dependencies; both the scope
 * and the caller parameters go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationSettingsFactory :
    (Scope, ParametersHolder) -> NotificationSettingsViewModel {
    override fun invoke(extras: Scope, args: ParametersHolder): NotificationSettingsViewModel {
        return NotificationSettingsViewModel()
    }
}
