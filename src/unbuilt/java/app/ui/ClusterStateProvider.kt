/*
 * Resolves a MapFilterViewModel2 through ModuleLoader.viewModel on each call. The client context
 * is fetched from its provider at that moment, and the cache key is null.
 */
package app.ui

import app.ui.amH

class ClusterStateProvider(
        private val contextProvider: () -> ClientContext,
        private val factory: (() -> Any)?,
        private val extras: amH
) : () -> MapFilterViewModel2 {

    private val cacheKey: CacheKey? = null

    override fun invoke(): MapFilterViewModel2 {
        val clientContext = contextProvider.invoke()
        return ModuleLoader.viewModel(
                clientContext,
                MapFilterViewModel2::class,
                cacheKey,
                factory,
                extras
        )
    }

}
