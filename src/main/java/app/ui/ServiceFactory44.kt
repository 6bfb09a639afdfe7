/*
 * Returns a new LocationEnricher on each invoke, using neither the scope nor the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory44 : (Scope, ParametersHolder) -> LocationEnricher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationEnricher {
        return LocationEnricher()
    }
}
