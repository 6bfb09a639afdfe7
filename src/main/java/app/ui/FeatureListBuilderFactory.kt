/*
 * Builds a FeatureListBuilder from three dependencies resolved out of the given Koin scope, one
 * new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureListBuilderFactory : (Scope, ParametersHolder) -> FeatureListBuilder {
    override fun invoke(extras: Scope, reader: ParametersHolder): FeatureListBuilder {
        val firstArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        val secondArg = extras.get(UserRepository::class, null, null) as UserRepository
        val thirdArg = extras.get(FeatureRepository::class, null, null) as FeatureRepository
        // ProfilePreferences, UserRepository and FeatureRepository go in that order, matching the
        // constructor, and all three lookups finish before it runs.
        return FeatureListBuilder(firstArg, secondArg, thirdArg)
    }
}
