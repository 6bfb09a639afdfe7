/*
 * Builds an ImageUriViewModel for Koin from the scope's unqualified BitmapToUriFunction, and does
 * not read the passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageUriReader : (Scope, ParametersHolder) -> ImageUriViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): ImageUriViewModel = ImageUriViewModel(
        bitmapToUriFunction = resolver.get(BitmapToUriFunction::class, null, null),
    )
}
