package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

/**
 * Casts the provided owner to ViewModelStoreOwner and returns its model store.
 */
class RainfallClassLoaderProvider(private val provider: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (provider() as ViewModelStoreOwner).viewModelStore
}
