/*
 * Builds a TwoHourAreaLoader by resolving its single SourceRepository by type from the given Koin
 * scope; the parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory17 : (Scope, ParametersHolder) -> TwoHourAreaLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TwoHourAreaLoader {
        return TwoHourAreaLoader(
            scope.get<SourceRepository>(),
        )
    }
}
