/*
 * Builds a TextLookupHandler around the OneMapGeocoder resolved by type from the scope; the
 * parameters are not read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory35 : (Scope, ParametersHolder) -> TextLookupHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TextLookupHandler {
        return TextLookupHandler(
            scope.get<OneMapGeocoder>(),
        )
    }
}
