/*
 * Supplies a ViewModelStore by casting whatever fragmentSupplier returns to ViewModelStoreOwner,
 * so null or a non-owner fails the cast.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClassLoaderSupplier(
    private val fragmentSupplier: () -> Any?
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (fragmentSupplier() as ViewModelStoreOwner).viewModelStore
    }
}
