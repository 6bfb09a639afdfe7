/*
 * Returns a new CitySearchViewModel with no constructor arguments, and reads neither the scope nor
 * the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyResultReader : (Scope, ParametersHolder) -> CitySearchViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): CitySearchViewModel = CitySearchViewModel(
    )
}
