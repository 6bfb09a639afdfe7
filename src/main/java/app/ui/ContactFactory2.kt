/*
 * Builds a TooltipListViewModel for Koin using only scope lookups for its session bundle and
 * keyword search.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactFactory2 :
    (Scope, ParametersHolder) -> TooltipListViewModel {
    /**
     * Caller parameters in args are not read.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): TooltipListViewModel {
        return TooltipListViewModel(
            session = extras.get(SessionBundle::class, null, null) as SessionBundle,
            keywordSearch = extras.get(TooltipKeywordSearch::class, null, null) as TooltipKeywordSearch,
        )
    }
}
