/*
 * Creates a new ForecastByLocation on every invoke; no dependencies are resolved and the
 * parameters go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory42 : (Scope, ParametersHolder) -> ForecastByLocation {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ForecastByLocation {
        return ForecastByLocation()
    }
}
