/*
 * Creates a DelegateWriteFunction over the WidgetRepository resolved by type from the scope; the
 * parameters holder is unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory4 : (Scope, ParametersHolder) -> DelegateWriteFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DelegateWriteFunction {
        return DelegateWriteFunction(
            scope.get<WidgetRepository>(),
        )
    }
}
