/*
 * Builds a ProfileStatusUseCase from ProfilePreferences and a UserRepository, both resolved from
 * the given Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileStatusUseCaseFactory : (Scope, ParametersHolder) -> ProfileStatusUseCase {
    override fun invoke(extras: Scope, reader: ParametersHolder): ProfileStatusUseCase {
        val firstArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        val secondArg = extras.get(UserRepository::class, null, null) as UserRepository
        // The preferences go first here, in the same order the constructor declares.
        return ProfileStatusUseCase(firstArg, secondArg)
    }
}
