/*
 * Builds a FeatureAlertRefresh from the SourceRepository resolved out of the Koin scope; the cast
 * throws if another type comes back.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureAlertRefreshFactory : (Scope, ParametersHolder) -> FeatureAlertRefresh {
    override fun invoke(extras: Scope, reader: ParametersHolder): FeatureAlertRefresh {
        val dep = extras.get(SourceRepository::class, null, null) as SourceRepository
        return FeatureAlertRefresh(dep)
    }
}
