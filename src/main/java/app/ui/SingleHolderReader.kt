/*
 * Builds a SearchViewModel for Koin from the scope's unqualified FoodSearch, and ignores any
 * passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleHolderReader : (Scope, ParametersHolder) -> SearchViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): SearchViewModel = SearchViewModel(
        foodSearch = resolver.get(FoodSearch::class, null, null)
    )
}
