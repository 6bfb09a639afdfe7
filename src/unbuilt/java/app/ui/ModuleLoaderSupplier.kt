/*
 * Supplies the host's model store on demand and calls hostModelStore afresh on each invoke.
 */
package app.ui

class ModuleLoaderSupplier(private val host: ModelStoreHost) :
    () -> ModelStore {
    override fun invoke(): ModelStore {
        return host.hostModelStore()
    }
}
