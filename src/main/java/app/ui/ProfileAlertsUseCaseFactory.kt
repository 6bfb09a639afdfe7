/*
 * Builds a ProfileAlertsUseCase from the UserRepository resolved out of the given Koin scope,
 * creating a new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileAlertsUseCaseFactory : (Scope, ParametersHolder) -> ProfileAlertsUseCase {
    override fun invoke(extras: Scope, reader: ParametersHolder): ProfileAlertsUseCase {
        val dep = extras.get(UserRepository::class, null, null) as UserRepository
        return ProfileAlertsUseCase(dep)
    }
}
