package app.ui

import app.ui.DynamiteModuleDynamiteLoaderClassLoader
import app.ui.zzb

// Supplies the store of the owner returned by the provider
internal class ClassLoaderProvider(
    private val instanceProvider: () -> Any?
) : () -> DynamiteModuleDynamiteLoaderClassLoader {
    /**
     * The provider is called again on each invoke. A result that is not a zzb throws
     * ClassCastException.
     * Invokes the provider on every call; the result is not cached.
     */
    override fun invoke(): DynamiteModuleDynamiteLoaderClassLoader =
        (instanceProvider() as zzb).viewModelStore
}
