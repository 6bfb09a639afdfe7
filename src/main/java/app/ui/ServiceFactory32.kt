package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Argument order must match LocationEnrichmentStep, with FeatureRepository first and
 * SourceRepository second.
 */
internal object ServiceFactory32 : (Scope, ParametersHolder) -> LocationEnrichmentStep {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationEnrichmentStep {
        return LocationEnrichmentStep(
            scope.get<FeatureRepository>(),
            scope.get<SourceRepository>(),
        )
    }
}
