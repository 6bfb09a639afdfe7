/*
 * Builds a UvIndexViewModel from ProfileBinding and BitmapToUriFunction, both resolved in the
 * calling Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DocumentPairReader: Scope.(ParametersHolder) -> UvIndexViewModel = {
    UvIndexViewModel(
        get<ProfileBinding>(),
        get<BitmapToUriFunction>(),
    )
}
