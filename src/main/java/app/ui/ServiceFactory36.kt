/*
 * Creates a SessionWrapper holding the scope's AppRepository; each invoke builds a new instance
 * and ignores the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory36 : (Scope, ParametersHolder) -> SessionWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionWrapper {
        return SessionWrapper(
            scope.get<AppRepository>(),
        )
    }
}
