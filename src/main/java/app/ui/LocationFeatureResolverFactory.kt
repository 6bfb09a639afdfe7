/*
 * Builds a LocationFeatureResolver from three dependencies resolved out of the given Koin scope,
 * one new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationFeatureResolverFactory : (Scope, ParametersHolder) -> LocationFeatureResolver {
    override fun invoke(extras: Scope, reader: ParametersHolder): LocationFeatureResolver {
        val firstArg = extras.get(UserRepository::class, null, null) as UserRepository
        val secondArg = extras.get(FeatureRepository::class, null, null) as FeatureRepository
        val thirdArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // The constructor takes UserRepository, FeatureRepository and ProfilePreferences in that
        // order, and all three lookups finish before it runs.
        return LocationFeatureResolver(firstArg, secondArg, thirdArg)
    }
}
