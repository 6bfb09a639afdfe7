/*
 * Builds the MapViewModel factory lazily. Each invoke calls ownerProducer again and passes the
 * parameters producer and scope straight through to resolveModelFactory.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Resolves the factory for [MapViewModel] from the owner that [ownerProducer] returns. */
class AddressViewModelProvider(
    private val ownerProducer: () -> StoreOwner,
    private val parameters: () -> Any?,
    private val scope: DependencyScope,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Always null, so the definition is looked up without a qualifier.
     */
    private val qualifier: DependencyQualifier? = null

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return resolveModelFactory(owner, MapViewModel::class, qualifier, parameters, scope)
    }
}
