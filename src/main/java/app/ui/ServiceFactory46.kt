/*
 * Returns a new FilterRestorer on each invocation, with no scope lookups and the parameters
 * unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory46 : (Scope, ParametersHolder) -> FilterRestorer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterRestorer {
        return FilterRestorer()
    }
}
