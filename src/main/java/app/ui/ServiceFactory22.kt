/*
 * Creates a KeywordRequestHandler from a UserRepository and ProfilePreferences, fetched by type
 * from the scope and passed positionally in that order; the parameters go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory22 : (Scope, ParametersHolder) -> KeywordRequestHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeywordRequestHandler {
        return KeywordRequestHandler(
            scope.get<UserRepository>(),
            scope.get<ProfilePreferences>(),
        )
    }
}
