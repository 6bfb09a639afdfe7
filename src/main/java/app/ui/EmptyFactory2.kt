/*
 * Builds a new SearchResultHolder with no dependencies and ignores the Koin parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmptyFactory2: Scope.(ParametersHolder) -> SearchResultHolder = {
    SearchResultHolder()
}
