/*
 * Caches one instance per context.extras.className, and creates it only when the context's
 * scopeKey equals the binding's scope; a mismatch throws IllegalStateException.
 */
package app.ui

class ScopedProvider<T>: Provider<T> {
    var scopedInstances: HashMap<String, T>? = HashMap()
    protected constructor(): super(null)

    override fun get(context: BindingContext): T {
        return scopedInstances!![context.extras.className] ?: super.get(context)
    }

    override fun create(context: BindingContext): T {
        if(context.extras.scopeKey == binding?.scope) {
            AppComponents.runLocked(this) {
                // On a miss, get falls through to super.get, and its result is stored under the
                // class name while AppComponents.runLocked is held.
                scopedInstances!!.getOrPut(context.extras.className) { get(context) }
            }
            return scopedInstances!!.getValue(context.extras.className)
        } else {
            throw IllegalStateException("Wrong Scope: trying to open instance for ${context.extras.className} in $binding")
        }
    }
}
