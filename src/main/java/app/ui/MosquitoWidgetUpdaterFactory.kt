/*
 * Builds a MosquitoWidgetUpdater around the WidgetRepository resolved from the given Koin scope,
 * creating a new updater on each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MosquitoWidgetUpdaterFactory : (Scope, ParametersHolder) -> MosquitoWidgetUpdater {
    override fun invoke(extras: Scope, reader: ParametersHolder): MosquitoWidgetUpdater {
        val dep = extras.get(WidgetRepository::class, null, null) as WidgetRepository
        return MosquitoWidgetUpdater(dep)
    }
}
