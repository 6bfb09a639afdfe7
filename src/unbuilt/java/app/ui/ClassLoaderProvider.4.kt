/*
 * Supplies the ViewModelStore of whatever owner the source function returns, looking the owner up
 * again on each invocation.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClassLoaderProvider(
    private val source: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = source().viewModelStore
}
