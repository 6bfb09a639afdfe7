/*
 * Produces a ServiceCallFunction holding the AppRepository resolved from the scope; each invoke
 * calls the constructor anew and ignores the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory23 : (Scope, ParametersHolder) -> ServiceCallFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceCallFunction {
        return ServiceCallFunction(
            scope.get<AppRepository>(),
        )
    }
}
