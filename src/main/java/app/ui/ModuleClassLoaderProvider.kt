/*
 * Supplies the ViewModelStore of the owner the wrapped lambda returns, looked up afresh on each
 * invoke.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ModuleClassLoaderProvider(
	private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return getStore()
	}

	fun getStore(): ViewModelStore {
		return provider().viewModelStore
	}
}
