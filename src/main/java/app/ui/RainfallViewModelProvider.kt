package app.ui

import androidx.lifecycle.ViewModelProvider

/**
 * Builds the RegionalHazardsViewModel factory from the client context and feature arguments.
 */
class RainfallViewModelProvider(
    private val clientContext: () -> Any,
    private val findfeatureargs: () -> ArgumentHolder,
    private val helper: ModuleScope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(clientContext() as ClientContext, RegionalHazardsViewModel::class, null, findfeatureargs, helper)
}
