/*
 * Builds a WriteCallFunction over the scope's SourceRepository; invoke constructs a new one on
 * each call and ignores the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory30 : (Scope, ParametersHolder) -> WriteCallFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WriteCallFunction {
        return WriteCallFunction(
            scope.get<SourceRepository>(),
        )
    }
}
