/*
 * Builds a UserLocationsViewModel for Koin from the scope's unqualified PushRegistrationUseCase,
 * and never reads the passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserLocationsReader : (Scope, ParametersHolder) -> UserLocationsViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): UserLocationsViewModel = UserLocationsViewModel(
        pushRegistrationUseCase = resolver.get(PushRegistrationUseCase::class, null, null),
    )
}
