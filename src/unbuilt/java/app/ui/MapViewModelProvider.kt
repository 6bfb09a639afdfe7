package app.ui

/**
 * Builds the StartupViewModel factory with no extra parameters.
 */
class MapViewModelProvider(private val clientContext: ClientContext, private val helper: ModuleScope) : () -> ModelProvider.Factory {

    override fun invoke(): ModelProvider.Factory = ModuleLoader.load(clientContext, StartupViewModel::class, null, null, helper)
}
