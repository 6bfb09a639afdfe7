/*
 * Builds a HawkerDetailViewModel for Koin from a HawkerCentre at parameter index 0 and a Boolean
 * localStore at index 1, plus six services resolved unqualified from the scope.
 */
package app.ui

import sg.gov.brametro.entity.HawkerCentre
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HawkerCentreReader : (Scope, ParametersHolder) -> HawkerDetailViewModel {
    /**
     * This order is the reverse of HawkerCentreListReader, where the Boolean comes first, so
     * callers of each reader must match that reader's order.
     */
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): HawkerDetailViewModel = HawkerDetailViewModel(
        hawker = arguments.elementAt(0, HawkerCentre::class),
        localStore = arguments.elementAt(1, Boolean::class),
        nearestLoader = resolver.get(NearestHawkerCentresLoader::class, null, null),
        fetcher = resolver.get(HawkerCentreFetcher::class, null, null),
        actionRequest = resolver.get(ActionRequestFunction::class, null, null),
        requestHandler = resolver.get(RequestHandler::class, null, null),
        bitmapToUri = resolver.get(BitmapToUriFunction::class, null, null),
        preferences = resolver.get(ProfilePreferences::class, null, null)
    )
}
