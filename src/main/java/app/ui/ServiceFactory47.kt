/*
 * Assembles a UserProfileLoader from ProfilePreferences, BackupProfileManager and UserRepository,
 * each resolved by type from the scope and passed in that positional order; the parameters are
 * ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory47 : (Scope, ParametersHolder) -> UserProfileLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProfileLoader {
        return UserProfileLoader(
            scope.get<ProfilePreferences>(),
            scope.get<BackupProfileManager>(),
            scope.get<UserRepository>(),
        )
    }
}
