package app.ui

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope

class StartupViewModelProvider(
    private val clientContext: ClientContext,
    private val creationExtras: Scope
): (() -> ViewModel) {
    override fun invoke(): ViewModel {
        val context = clientContext
        val extras = creationExtras
        // Hands StartupViewModel creation to ModuleLoader with the captured context and extras.
        return ModuleLoader.createViewModel(context, StartupViewModel::class, null, null, extras)
    }

}
