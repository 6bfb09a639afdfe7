package app.ui

/**
 * Supplies the model store from the loader for activity-scoped models.
 */
class MapClassLoaderProvider(private val loader: LoaderSource) : () -> ModelStore {

    override fun invoke(): ModelStore = loader.classLoader()
}
