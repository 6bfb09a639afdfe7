/*
 * Resolves the default OneMapGeocoder from the Koin scope and returns a new SearchHandler built
 * around it; an unregistered geocoder makes get throw.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory88 : Lambda<SearchHandler>(2),
    Function2<Scope, ParametersHolder, SearchHandler> {

    override fun invoke(extras: Scope, args: ParametersHolder): SearchHandler {
        val oneMapGeocoder: OneMapGeocoder = extras.get(OneMapGeocoder::class, null, null)
        return SearchHandler(oneMapGeocoder)
    }
}
