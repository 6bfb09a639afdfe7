/*
 * Builds a CityListViewModel for Koin from the scope's unqualified SearchHandler, and ignores any
 * passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CityListReader : (Scope, ParametersHolder) -> CityListViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): CityListViewModel = CityListViewModel(
        searchHandler = resolver.get(SearchHandler::class, null, null),
    )
}
