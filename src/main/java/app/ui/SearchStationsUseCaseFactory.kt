/*
 * Builds a SearchStationsUseCase from the SourceRepository resolved out of the given Koin scope,
 * creating a new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchStationsUseCaseFactory : (Scope, ParametersHolder) -> SearchStationsUseCase {
    override fun invoke(extras: Scope, reader: ParametersHolder): SearchStationsUseCase {
        val dep = extras.get(SourceRepository::class, null, null) as SourceRepository
        return SearchStationsUseCase(dep)
    }
}
