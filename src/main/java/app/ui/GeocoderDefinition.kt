/*
 * Koin definition that builds an android.location.Geocoder from the Context found in the scope;
 * the parameters are unused.
 */
package app.ui

import android.content.Context
import android.location.Geocoder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeocoderDefinition : ((Scope, ParametersHolder) -> Geocoder) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Geocoder {
        val context = scope.get<Context>()
        return Geocoder(context)
    }
}
