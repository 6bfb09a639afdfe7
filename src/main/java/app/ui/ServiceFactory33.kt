package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only FeatureRepository is injected, and invoke throws if it has no definition.
 */
internal object ServiceFactory33 : (Scope, ParametersHolder) -> SaveCalendarEventUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveCalendarEventUseCase {
        return SaveCalendarEventUseCase(
            scope.get<FeatureRepository>(),
        )
    }
}
