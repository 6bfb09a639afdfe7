/*
 * Creates a StartupViewModel on demand by handing the stored ViewModelStoreOwner and Koin scope to
 * ModuleLoader.createViewModel, with the two middle arguments passed as null.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope

class StartupViewModelProvider(
    private val clientContext: ViewModelStoreOwner,
    private val creationExtras: Scope
): (() -> ViewModel) {
    override fun invoke(): ViewModel {
        val context = clientContext
        val extras = creationExtras
        return ModuleLoader.createViewModel(context, StartupViewModel::class, null, null, extras)
    }

}
