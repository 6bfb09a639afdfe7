/*
 * Creates a ClientBundle wired with the ProfilePreferences resolved from the scope; invoke reads
 * nothing from its parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory20 : (Scope, ParametersHolder) -> ClientBundle {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClientBundle {
        return ClientBundle(
            scope.get<ProfilePreferences>(),
        )
    }
}
