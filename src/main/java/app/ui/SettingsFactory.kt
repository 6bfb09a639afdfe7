/*
 * Builds a ToolTipViewModel for Koin from the scope's SessionBundle alone; caller parameters are
 * ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsFactory :
    (Scope, ParametersHolder) -> ToolTipViewModel {
    override fun invoke(extras: Scope, args: ParametersHolder): ToolTipViewModel {
        return ToolTipViewModel(
            sessionBundle = extras.get(SessionBundle::class, null, null) as SessionBundle,
        )
    }
}
