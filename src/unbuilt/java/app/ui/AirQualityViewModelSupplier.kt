/*
 * Creates a StartupViewModel through ModuleLoader.createViewModel on each invocation, using the
 * client context and extras given at construction. Unlike the controller supplier, it fixes both
 * the cache key and the extra supplier to null.
 */
package app.ui

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class AirQualityViewModelSupplier(
    private val clientContext: ClientContext,
    private val extras: CreationExtras
) : () -> StartupViewModel {

    private val cacheKey: CacheKey? = null
    private val unusedSupplier: (() -> Any?)? = null

    override fun invoke() = createViewModel()

    fun createViewModel(
    ): StartupViewModel = ModuleLoader.createViewModel(
        clientContext = clientContext,
        viewModelClass = StartupViewModel::class,
        cacheKey = cacheKey,
        unusedSupplier = unusedSupplier,
        extras = extras
    )
}
