/*
 * Returns a new WindForecastFetcher on each call without touching the scope or the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory41 : (Scope, ParametersHolder) -> WindForecastFetcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WindForecastFetcher {
        return WindForecastFetcher()
    }
}
