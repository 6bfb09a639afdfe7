/*
 * Builds a TripsViewModel for Koin by resolving four profile-related dependencies from the scope;
 * caller parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceFactory :
    (Scope, ParametersHolder) -> TripsViewModel {
    override fun invoke(extras: Scope, args: ParametersHolder): TripsViewModel {
        // Each get passes no qualifier and no parameters, so the default definition of each type
        // is taken.
        return TripsViewModel(
            preferences = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
            alertsUseCase = extras.get(ProfileAlertsUseCase::class, null, null) as ProfileAlertsUseCase,
            profileUseCase = extras.get(ProfileUseCase::class, null, null) as ProfileUseCase,
            tripsLoader = extras.get(ProfileTripsLoader::class, null, null) as ProfileTripsLoader,
        )
    }
}
