package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a ProfileLoader from four scope lookups and no args. A lookup that yields null or another
 * type makes its cast throw.
 */
internal object ZoneFactory :
    (Scope, ParametersHolder) -> ProfileLoader {
    override fun invoke(extras: Scope, args: ParametersHolder): ProfileLoader {
        return ProfileLoader(
            userProfileSync = extras.RemoteActionCompatParcelizer(UserProfileSync::class, null, null) as UserProfileSync,
            saveUseCase = extras.RemoteActionCompatParcelizer(SaveLocationUseCase::class, null, null) as SaveLocationUseCase,
            preferences = extras.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null) as ProfilePreferences,
            recommendFilter = extras.RemoteActionCompatParcelizer(RecommendFeaturesFilter::class, null, null) as RecommendFeaturesFilter,
        )
    }
}
