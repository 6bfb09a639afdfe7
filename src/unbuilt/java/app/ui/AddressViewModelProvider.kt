package app.ui

import kotlin.jvm.internal.Lambda

/** Resolves the factory for [MapViewModel] from the owner that [ownerProducer] returns. */
class AddressViewModelProvider(
    private val ownerProducer: () -> StoreOwner,
    private val parameters: () -> Any?,
    private val scope: DependencyScope,
) : Lambda<ModelProvider.Factory>(0), () -> ModelProvider.Factory {
    /**
     * Always null, so the factory is resolved without a qualifier.
     */
    private val qualifier: DependencyQualifier? = null

    override fun invoke(): ModelProvider.Factory {
        // The owner is fetched per call, not once at construction.
        val owner = ownerProducer()
        return resolveModelFactory(owner, MapViewModel::class, qualifier, parameters, scope)
    }
}
