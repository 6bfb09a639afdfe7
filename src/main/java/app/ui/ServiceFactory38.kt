/*
 * Returns a new AirQualityRepository on each invoke, taking no dependencies from the scope or the
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory38 : (Scope, ParametersHolder) -> AirQualityRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AirQualityRepository {
        return AirQualityRepository()
    }
}
