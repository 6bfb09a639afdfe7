package app.ui

class LoaderSupplier(private val sourceSupplier: () -> Any?) :
    () -> ModelStore {
    override fun invoke(): ModelStore {
        // Unchecked cast, so a supplier returning anything but ClientContext throws
        // ClassCastException.
        val source: ClientContext = sourceSupplier() as ClientContext
        return source.modelStore()
    }
}
