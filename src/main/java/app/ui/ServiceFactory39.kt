/*
 * Builds a BitmapToUriFunction from the Android Context resolved out of the scope, so it receives
 * whichever Context that scope defines; the parameters are ignored.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory39 : (Scope, ParametersHolder) -> BitmapToUriFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BitmapToUriFunction {
        return BitmapToUriFunction(
            scope.get<Context>(),
        )
    }
}
