/*
 * Creates a SessionBundle from an AppRepository and a CacheCleaner, both looked up by type in the
 * scope; the parameters go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory18 : (Scope, ParametersHolder) -> SessionBundle {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionBundle {
        return SessionBundle(
            scope.get<AppRepository>(),
            scope.get<CacheCleaner>(),
        )
    }
}
