/*
 * Returns a new FeatureEnableUseCase on every call without resolving anything from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureEnableUseCaseFactory : (Scope, ParametersHolder) -> FeatureEnableUseCase {
    override fun invoke(extras: Scope, reader: ParametersHolder): FeatureEnableUseCase =
        FeatureEnableUseCase()
}
