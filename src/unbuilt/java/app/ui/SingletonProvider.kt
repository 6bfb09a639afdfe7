/*
 * Keeps one instance for the whole provider: create fills it once inside AppComponents.runLocked,
 * and later get calls return the cached value.
 */
package app.ui

internal class SingletonProvider<T>(binding: Binding<T>) : Provider<T>(binding) {
    private var instance: T? = null

    override fun get(context: BindingContext): T {
        return instance?.let {
            it
        } ?: super.get(context)
    }

    override fun create(context: BindingContext): T {
        AppComponents.runLocked(this) {
            if (instance == null) {
                instance = get(context)
            }
        }
        // Throws if super.get produced null, because a null result leaves the instance unset.
        return instance?.let {
            it
        } ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
