/*
 * Builds the Koin ViewModel factory for StartupViewModel on each call. It uses the given store
 * owner and scope, and passes null for both optional arguments.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope

class MapViewModelProvider(private val clientContext: ViewModelStoreOwner, private val helper: Scope) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(clientContext, StartupViewModel::class, null, null, helper)
}
