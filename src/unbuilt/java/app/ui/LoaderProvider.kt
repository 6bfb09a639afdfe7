/*
 * Each invoke casts the result of source to ClientContext and returns its modelStore; any other
 * type throws ClassCastException.
 */
package app.ui

class LoaderProvider(
    private val source: () -> Any
) : () -> ModelStore {
    override fun invoke(): ModelStore = loader()

    fun loader(): ModelStore {
        val client = source() as ClientContext
        return client.modelStore
    }
}
