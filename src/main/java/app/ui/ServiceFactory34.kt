/*
 * Creates a DataSourceAlertCheck from the SourceRepository resolved in the scope; the parameters
 * holder passed in goes unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory34 : (Scope, ParametersHolder) -> DataSourceAlertCheck {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataSourceAlertCheck {
        return DataSourceAlertCheck(
            scope.get<SourceRepository>(),
        )
    }
}
