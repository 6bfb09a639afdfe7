package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

// Supplies the store of the owner returned by the provider
internal class ClassLoaderProvider(
    private val instanceProvider: () -> Any?
) : () -> ViewModelStore {
    /**
     * The provider is called again on each invoke. A result that is not a ViewModelStoreOwner throws
     * ClassCastException.
     * Invokes the provider on every call; the result is not cached.
     */
    override fun invoke(): ViewModelStore =
        (instanceProvider() as ViewModelStoreOwner).viewModelStore
}
