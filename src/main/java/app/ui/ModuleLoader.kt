package app.ui

import kotlin.jvm.internal.Lambda

/** Supplies the model store of the owner that [ownerProducer] returns. */
class ModuleLoader(private val ownerProducer: () -> StoreOwner) : Lambda<ModelStore>(0), () -> ModelStore {
    /**
     * Asks ownerProducer on each call, so the store follows whatever owner it now returns.
     */
    override fun invoke(): ModelStore {
        val store = ownerProducer().modelStore
        return store
    }
}
