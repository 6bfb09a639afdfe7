package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class LoaderSupplier(private val sourceSupplier: () -> Any?) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Unchecked cast, so a supplier returning anything but ViewModelStoreOwner throws
        // ClassCastException.
        val source: ViewModelStoreOwner = sourceSupplier() as ViewModelStoreOwner
        return source.viewModelStore
    }
}
