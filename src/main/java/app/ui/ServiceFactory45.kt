/*
 * Creates a new InvalidAddressUseCase on each call, passing no arguments and ignoring both the
 * scope and the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory45 : (Scope, ParametersHolder) -> InvalidAddressUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvalidAddressUseCase {
        return InvalidAddressUseCase()
    }
}
