/*
 * Bundles a Koin instance, a Koin scope and optional parameters that are handed to provider
 * lookups.
 */
package app.ui

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BindingContext(
        val config: Koin,
        val extras: Scope,
        val argumentReader: ParametersHolder? = null) {
}
