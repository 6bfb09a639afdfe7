/*
 * Builds an OnBoardingListViewModel for Koin from the scope's unqualified ResourceStringLookup,
 * and ignores any passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceHolderReader : (Scope, ParametersHolder) -> OnBoardingListViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): OnBoardingListViewModel = OnBoardingListViewModel(
        resourceStringLookup = resolver.get(ResourceStringLookup::class, null, null),
    )
}
