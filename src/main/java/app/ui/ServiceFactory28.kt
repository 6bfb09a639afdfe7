/*
 * Builds a SuggestionRepository on top of the UserRepository resolved from the scope; the
 * parameters play no part in construction.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory28 : (Scope, ParametersHolder) -> SuggestionRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuggestionRepository {
        return SuggestionRepository(
            scope.get<UserRepository>(),
        )
    }
}
