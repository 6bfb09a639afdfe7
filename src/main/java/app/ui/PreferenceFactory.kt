/*
 * Builds a FeedBackListViewModel whose only dependency is the CacheConfigPair resolved by type
 * from the Koin scope. Injection parameters are never read.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferenceFactory : Lambda<FeedBackListViewModel>(2), Function2<Scope, ParametersHolder, FeedBackListViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FeedBackListViewModel {
        val cacheConfigPair = p1.get<CacheConfigPair>(CacheConfigPair::class, null, null)
        val viewModel = FeedBackListViewModel(cacheConfigPair)
        return viewModel
    }
}
