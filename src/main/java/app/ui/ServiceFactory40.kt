/*
 * Builds a ReverseGeocoder around the OneMapGeocoder resolved from the scope; nothing is read from
 * the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory40 : (Scope, ParametersHolder) -> ReverseGeocoder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReverseGeocoder {
        return ReverseGeocoder(
            scope.get<OneMapGeocoder>(),
        )
    }
}
