/*
 * Constructs a SettingsLoader from an AppRepository and then a FeatureRepository, both resolved
 * from the scope; the parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory2 : (Scope, ParametersHolder) -> SettingsLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsLoader {
        return SettingsLoader(
            scope.get<AppRepository>(),
            scope.get<FeatureRepository>(),
        )
    }
}
