/*
 * Builds the Koin ViewModel factory for RegionalHazardsViewModel on each call. It casts the
 * supplied object to ViewModelStoreOwner and passes along the parameter supplier and scope.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RainfallViewModelProvider(
    private val clientContext: () -> Any,
    private val findfeatureargs: () -> ParametersHolder,
    private val helper: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(clientContext() as ViewModelStoreOwner, RegionalHazardsViewModel::class, null, findfeatureargs, helper)
}
