/*
 * Returns the stored host's loader on each call, without keeping the result.
 */
package app.ui

import app.ui.DynamiteModuleDynamiteLoaderClassLoader

class LoaderProvider(
        private val clientContext: ClientHost
) : () -> DynamiteModuleDynamiteLoaderClassLoader {

    override fun invoke(): DynamiteModuleDynamiteLoaderClassLoader = clientContext.loader()

}
