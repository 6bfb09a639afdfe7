package app.ui

/**
 * Builds the RegionalHazardsViewModel factory from the client context and feature arguments.
 */
class RainfallViewModelProvider(
    private val clientContext: () -> Any,
    private val findfeatureargs: () -> ArgumentHolder,
    private val helper: ModuleScope
) : () -> ModelProvider.Factory {

    override fun invoke(): ModelProvider.Factory =
        ModuleLoader.load(clientContext() as ClientContext, RegionalHazardsViewModel::class, null, findfeatureargs, helper)
}
