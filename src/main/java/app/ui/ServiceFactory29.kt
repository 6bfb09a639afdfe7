/*
 * Returns a new EmptyBundleB on every invoke, with no scope lookups and no use of the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory29 : (Scope, ParametersHolder) -> EmptyBundleB {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmptyBundleB {
        return EmptyBundleB()
    }
}
