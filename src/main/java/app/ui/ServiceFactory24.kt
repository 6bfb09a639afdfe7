/*
 * Returns a new EmptyResult on each call, taking nothing from the scope or the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory24 : (Scope, ParametersHolder) -> EmptyResult {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmptyResult {
        return EmptyResult()
    }
}
