/*
 * Builds a WindViewModel from WindForecastFetcher and BitmapToUriFunction, both resolved in the
 * calling Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WriterPair: Scope.(ParametersHolder) -> WindViewModel = {
    WindViewModel(
        get<WindForecastFetcher>(),
        get<BitmapToUriFunction>()
    )
}
