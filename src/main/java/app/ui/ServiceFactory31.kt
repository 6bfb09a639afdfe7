/*
 * Returns a new FeatureEnabler on each invocation; neither the scope nor the parameters are
 * consulted.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory31 : (Scope, ParametersHolder) -> FeatureEnabler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureEnabler {
        return FeatureEnabler()
    }
}
