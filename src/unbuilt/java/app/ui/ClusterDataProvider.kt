/*
 * Resolves a StartupViewModel through ModuleLoader.viewModel each time it is invoked, passing the
 * stored context and extras with a null cache key and factory.
 */
package app.ui

import app.ui.amH

class ClusterDataProvider(
        private val clientContext: ClientContext,
        private val extras: amH
) : () -> StartupViewModel {

    private val cacheKey: CacheKey? = null
    private val factory: (() -> Any)? = null

    override fun invoke(): StartupViewModel {
        return ModuleLoader.viewModel(
                clientContext,
                StartupViewModel::class,
                cacheKey,
                factory,
                extras
        )
    }

}
