/*
 * Returns the class loader held by the stored source on every invocation.
 */
package app.ui

class ClassLoaderProvider(
    private val source: ClassLoaderSource
): (() -> HostClassLoader) {
    override fun invoke(): HostClassLoader {
        return source.classLoader
    }

}
