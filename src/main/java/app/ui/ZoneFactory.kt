/*
 * Builds a ProfileLoader for Koin from UserProfileSync, SaveLocationUseCase, ProfilePreferences
 * and RecommendFeaturesFilter, all resolved in the scope; caller parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZoneFactory :
    (Scope, ParametersHolder) -> ProfileLoader {
    override fun invoke(extras: Scope, args: ParametersHolder): ProfileLoader {
        // Each lookup uses the default, unqualified definition of its type and fails if none is
        // registered.
        return ProfileLoader(
            userProfileSync = extras.get(UserProfileSync::class, null, null) as UserProfileSync,
            saveUseCase = extras.get(SaveLocationUseCase::class, null, null) as SaveLocationUseCase,
            preferences = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
            recommendFilter = extras.get(RecommendFeaturesFilter::class, null, null) as RecommendFeaturesFilter,
        )
    }
}
