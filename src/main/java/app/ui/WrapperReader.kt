/*
 * Builds a ClearDataViewModel from a WolbachiaSyncUseCase resolved in the calling Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WrapperReader: Scope.(ParametersHolder) -> ClearDataViewModel = {
    ClearDataViewModel(
        get<WolbachiaSyncUseCase>(),
    )
}
