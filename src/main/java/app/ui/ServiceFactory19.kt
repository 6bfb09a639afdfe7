/*
 * Returns a new TooltipKeywordSearch on every invocation, taking nothing from the scope or the
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory19 : (Scope, ParametersHolder) -> TooltipKeywordSearch {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TooltipKeywordSearch {
        return TooltipKeywordSearch()
    }
}
