/*
 * Builds a SuspendDelegateWrapper around the WidgetRepository resolved from the given Koin scope,
 * creating a new wrapper on each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuspendDelegateWrapperFactory : (Scope, ParametersHolder) -> SuspendDelegateWrapper {
    override fun invoke(extras: Scope, reader: ParametersHolder): SuspendDelegateWrapper {
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return SuspendDelegateWrapper(dep)
    }
}
