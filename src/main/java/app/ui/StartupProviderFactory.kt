/*
 * Produces a ViewModelProvider.Factory for StartupViewModel through
 * amb.AudioAttributesCompatParcelizer. It passes the owner and Koin scope given at construction,
 * with null for both the qualifier and the parameters. The same owner is reused on every invoke
 * instead of being looked up per call.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.amb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class StartupProviderFactory(
    private val clientContext: ViewModelStoreOwner,
    private val extras: Scope
) :
    () -> ViewModelProvider.Factory {
    private val cacheKey: Qualifier? = null
    private val initializer: (() -> ParametersHolder)? = null

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = clientContext
        val scope = extras
        return amb.AudioAttributesCompatParcelizer(
            owner,
            StartupViewModel::class,
            null,
            null,
            scope
        )
    }
}
