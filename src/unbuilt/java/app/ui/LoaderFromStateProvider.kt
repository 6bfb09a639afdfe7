/*
 * Each call asks the context provider for a client context and returns that context's loader.
 */
package app.ui

import app.ui.DynamiteModuleDynamiteLoaderClassLoader

class LoaderFromStateProvider(
        private val contextProvider: () -> ClientContext
) : () -> DynamiteModuleDynamiteLoaderClassLoader {

    override fun invoke(): DynamiteModuleDynamiteLoaderClassLoader {
        return contextProvider.invoke().loader()
    }

}
