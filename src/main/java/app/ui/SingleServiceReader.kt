/*
 * Passes the scope's unqualified BitmapToUriFunction as the only constructor argument of a new
 * BoundaryView.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleServiceReader : (Scope, ParametersHolder) -> BoundaryView {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): BoundaryView = BoundaryView(
        resolver.get(BitmapToUriFunction::class, null, null)
    )
}
