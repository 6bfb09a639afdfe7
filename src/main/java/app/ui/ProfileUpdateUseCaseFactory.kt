/*
 * Builds a ProfileUpdateUseCase from the UserRepository resolved out of the given Koin scope,
 * creating a new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileUpdateUseCaseFactory : (Scope, ParametersHolder) -> ProfileUpdateUseCase {
    override fun invoke(extras: Scope, reader: ParametersHolder): ProfileUpdateUseCase {
        val dep = extras.get(UserRepository::class, null, null) as UserRepository
        return ProfileUpdateUseCase(dep)
    }
}
