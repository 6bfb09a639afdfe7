/*
 * Builds a ViewModelProvider.Factory for MapViewModel2 on demand. Each invoke calls the owner
 * supplier, then passes the owner, the parameters supplier and the Koin scope to
 * amb.AudioAttributesCompatParcelizer with a null qualifier. Because the owner is fetched on every
 * call, it is resolved when the factory is requested rather than at construction.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.amb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HazardProviderFactory(
    private val clientContextSource: () -> ViewModelStoreOwner,
    private val initializer: (() -> ParametersHolder),
    private val extras: Scope
) :
    () -> ViewModelProvider.Factory {
    private val cacheKey: Qualifier? = null

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = clientContextSource()
        val parameters = initializer
        val scope = extras
        return amb.AudioAttributesCompatParcelizer(owner, MapViewModel2::class, null, parameters, scope)
    }
}
