package app.ui

/**
 * Casts the provided owner to ClientContext and returns its model store.
 */
class RainfallClassLoaderProvider(private val provider: () -> Any) : () -> ModelStore {

    override fun invoke(): ModelStore = (provider() as ClientContext).classLoader()
}
