/*
 * Builds a FeatureViewModel for Koin from the String at parameter index 0, given as featureId,
 * plus four services resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StringServiceReader : (Scope, ParametersHolder) -> FeatureViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): FeatureViewModel {
        val range: String = arguments.elementAt(0, String::class)
        // The four services are passed by position, so their order must match the FeatureViewModel
        // constructor; only featureId is passed by name.
        return FeatureViewModel(
            resolver.get(ActionHandler::class, null, null),
            resolver.get(PushRegistrationUseCase::class, null, null),
            resolver.get(StringQuery::class, null, null),
            resolver.get(FeatureEnabler::class, null, null),
            featureId = range,
        )
    }
}
