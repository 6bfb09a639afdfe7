/*
 * Builds a TapHelpSaver around the scope's ProfilePreferences, which are looked up by type alone;
 * the parameters holder is unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory21 : (Scope, ParametersHolder) -> TapHelpSaver {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TapHelpSaver {
        return TapHelpSaver(
            scope.get<ProfilePreferences>(),
        )
    }
}
