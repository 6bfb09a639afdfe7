/*
 * Returns the given owner's ViewModelStore each time this function object is invoked.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class MapClassLoaderProvider(private val loader: ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = loader.viewModelStore
}
