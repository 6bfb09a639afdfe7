package app.ui

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class DynamicLoaderSupplier(
    private val clientContextSupplier: () -> ClientContext
) : () -> ModuleClassLoader {

    override fun invoke() = loader()

    /**
     * Calls the context supplier each time before asking it for its loader.
     */
    fun loader(
    ): ModuleClassLoader = clientContextSupplier().classLoader()
}
