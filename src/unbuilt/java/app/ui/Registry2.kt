/*
 * Collects providers in a map whose string key is built from each binding's type, qualifier and
 * scope, and reports a duplicate key unless replacement is requested. Each registry gets an id at
 * construction, and that id alone decides equality and the hash code.
 */
package app.ui

class Registry2(val createdAtStart: Boolean = false) {
    private val id: String = AppComponents.newId()
    var singletons: HashSet<SingletonProvider<*>> = HashSet()
    val providers: HashMap<String, Provider<*>> = HashMap()
    val cacheKeys: HashSet<CacheKey> = HashSet()
    val children: MutableList<Registry2> = ArrayList()

    fun register(provider: Provider<*>) = with(provider.binding!!) {
        addProvider(BindingKeys.keyFor(type, qualifier, scope), provider, false)
    }

    fun addProvider(key: String, provider: Provider<*>, replace: Boolean) {
        // The report does not skip the write below, so unless report throws, the newer provider
        // replaces the older one.
        if(!replace && providers.contains(key))
            BindingConflicts.report(provider, key)
        providers[key] = provider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Registry2 || this::class != other::class) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
