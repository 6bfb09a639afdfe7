/*
 * Supplies a ViewModelStore by calling the owner supplier on every invocation and returning that
 * owner's store, so the owner is looked up anew each time.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class DynamicLoaderSupplier(
    private val clientContextSupplier: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = loader()

    fun loader(
    ): ViewModelStore = clientContextSupplier().viewModelStore
}
