/*
 * Builds a ToggleFeaturesAction from a UserLocationService and ProfilePreferences, both resolved
 * from the given Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToggleFeaturesActionFactory : (Scope, ParametersHolder) -> ToggleFeaturesAction {
    override fun invoke(extras: Scope, reader: ParametersHolder): ToggleFeaturesAction {
        val firstArg = extras.get(UserLocationService::class, null, null) as UserLocationService
        val secondArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // The location service goes first and the preferences second, matching the constructor's
        // order.
        return ToggleFeaturesAction(firstArg, secondArg)
    }
}
