/*
 * Builds a UserProfileViewModel from ProfilePreferences and ProfileUpdateUseCase, both resolved in
 * the calling Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PairReader: Scope.(ParametersHolder) -> UserProfileViewModel = {
    UserProfileViewModel(
        get<ProfilePreferences>(),
        get<ProfileUpdateUseCase>(),
    )
}
