/*
 * Lazily produces a MapFilterViewModel. Each invoke hands ModuleLoader.resolveViewModel the
 * ClientContext, the class, null, factory and extras.
 */
package app.ui

class DataSourceProvider(
    private val clientSource: () -> Any,
    private val factory: () -> Any?,
    private val extras: ModelExtras
) : () -> MapFilterViewModel {
    override fun invoke(): MapFilterViewModel = createViewModel()

    // Resolves the view model from the store owner supplied by clientSource.
    fun createViewModel(): MapFilterViewModel {
        // Throws ClassCastException if clientSource returns anything other than a ClientContext.
        val client = clientSource() as ClientContext
        return ModuleLoader.resolveViewModel(
            client,
            MapFilterViewModel::class,
            null,
            factory,
            extras
        )
    }
}
