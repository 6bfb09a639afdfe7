package app.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the model store from the loader for activity-scoped models.
 */
class MapClassLoaderProvider(private val loader: ViewModelStoreOwner) : () -> ModelStore {

    override fun invoke(): ModelStore = loader.classLoader()
}
