/*
 * Builds a UserProfileViewModel2 for Koin by resolving its one dependency, the unqualified
 * UserProfileLoader, from the scope, and ignores any passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioHolderReader : (Scope, ParametersHolder) -> UserProfileViewModel2 {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): UserProfileViewModel2 = UserProfileViewModel2(
        userProfileLoader = resolver.get(UserProfileLoader::class, null, null)
    )
}
