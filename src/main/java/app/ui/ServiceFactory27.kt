/*
 * Creates a ReadCallFunction backed by the scope's SourceRepository; the parameters holder passed
 * to invoke is unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory27 : (Scope, ParametersHolder) -> ReadCallFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReadCallFunction {
        return ReadCallFunction(
            scope.get<SourceRepository>(),
        )
    }
}
