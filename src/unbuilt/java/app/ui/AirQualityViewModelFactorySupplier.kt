/*
 * Creates an AirQualityController through ModuleLoader.createViewModel on each invocation. The
 * client context comes from its supplier at call time, and the factory supplier and creation
 * extras are passed straight through with a cache key that stays null.
 */
package app.ui

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class AirQualityViewModelFactorySupplier(
    private val clientContextSupplier: () -> ClientContext,
    private val factorySupplier: () -> Any?,
    private val extras: CreationExtras
) : () -> AirQualityController {

    private val cacheKey: CacheKey? = null

    override fun invoke() = createViewModel()

    fun createViewModel(
    ): AirQualityController = ModuleLoader.createViewModel(
        clientContext = clientContextSupplier(),
        viewModelClass = AirQualityController::class,
        cacheKey = cacheKey,
        unusedSupplier = factorySupplier,
        extras = extras
    )
}
