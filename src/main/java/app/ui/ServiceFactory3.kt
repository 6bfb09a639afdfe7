/*
 * Creates an IndexedFetchFunction wrapping the WidgetRepository resolved by type from the scope;
 * the parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory3 : (Scope, ParametersHolder) -> IndexedFetchFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IndexedFetchFunction {
        return IndexedFetchFunction(
            scope.get<WidgetRepository>(),
        )
    }
}
