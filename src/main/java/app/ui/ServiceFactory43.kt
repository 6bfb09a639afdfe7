/*
 * Builds a StringQueryFunction from ProfilePreferences and a UserLocationService, resolved by type
 * from the scope and passed in that constructor order; the parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory43 : (Scope, ParametersHolder) -> StringQueryFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StringQueryFunction {
        return StringQueryFunction(
            scope.get<ProfilePreferences>(),
            scope.get<UserLocationService>(),
        )
    }
}
