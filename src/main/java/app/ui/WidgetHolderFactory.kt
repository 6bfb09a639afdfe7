/*
 * Builds a WidgetHolder around the WidgetRepository resolved from the given Koin scope, one new
 * instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WidgetHolderFactory : (Scope, ParametersHolder) -> WidgetHolder {
    override fun invoke(extras: Scope, reader: ParametersHolder): WidgetHolder {
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return WidgetHolder(dep)
    }
}
