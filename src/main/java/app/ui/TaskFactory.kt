/*
 * Builds an AirQualityViewModel for Koin from an AirQualityLoader and an IndexedFetchFunction
 * resolved in the scope, without reading caller parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskFactory :
    (Scope, ParametersHolder) -> AirQualityViewModel {
    override fun invoke(extras: Scope, args: ParametersHolder): AirQualityViewModel {
        return AirQualityViewModel(
            airQualityLoader = extras.get(AirQualityLoader::class, null, null) as AirQualityLoader,
            indexedFetchFunction = extras.get(IndexedFetchFunction::class, null, null) as IndexedFetchFunction,
        )
    }
}
