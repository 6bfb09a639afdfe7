/*
 * Builds a SettingsViewModel from a ServiceCallFunction resolved in the calling Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SingleItemReader: Scope.(ParametersHolder) -> SettingsViewModel = {
    SettingsViewModel(
        get<ServiceCallFunction>(),
    )
}
