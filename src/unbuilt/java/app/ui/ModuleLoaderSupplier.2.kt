/*
 * Returns the holder's class loader on each invocation, calling classLoader anew every time.
 */
package app.ui

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class ModuleLoaderSupplier(
    private val holder: ClassLoaderHolder
) : () -> ModuleClassLoader {

    override fun invoke() = loader()

    fun loader(
    ): ModuleClassLoader = holder.classLoader()
}
