/*
 * Builds a SaveLocationUseCase from the UserLocationService resolved out of the given Koin scope,
 * creating a new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserLocationHolderFactory : (Scope, ParametersHolder) -> SaveLocationUseCase {
    override fun invoke(extras: Scope, reader: ParametersHolder): SaveLocationUseCase {
        val dep = extras.get(UserLocationService::class, null, null) as UserLocationService
        return SaveLocationUseCase(dep)
    }
}
