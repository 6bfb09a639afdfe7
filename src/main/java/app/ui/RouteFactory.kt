/*
 * Builds a SessionState for Koin from only the scope's ProfilePreferences, passed by position;
 * caller parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouteFactory :
    (Scope, ParametersHolder) -> SessionState {
    override fun invoke(extras: Scope, args: ParametersHolder): SessionState {
        return SessionState(
            extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}
