/*
 * Builds a StaticContentViewModel from a SessionWrapper resolved in the calling Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SingleWrapperReader: Scope.(ParametersHolder) -> StaticContentViewModel = {
    StaticContentViewModel(
        get<SessionWrapper>(),
    )
}
