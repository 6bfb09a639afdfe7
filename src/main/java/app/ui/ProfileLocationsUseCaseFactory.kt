/*
 * Builds a ProfileLocationsUseCase from a FeatureRepository and ProfilePreferences, both resolved
 * from the given Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileLocationsUseCaseFactory : (Scope, ParametersHolder) -> ProfileLocationsUseCase {
    override fun invoke(extras: Scope, reader: ParametersHolder): ProfileLocationsUseCase {
        val firstArg = extras.get(FeatureRepository::class, null, null) as FeatureRepository
        val secondArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // The repository goes first and the preferences second, matching the constructor's
        // parameter order.
        return ProfileLocationsUseCase(firstArg, secondArg)
    }
}
