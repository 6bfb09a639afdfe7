/*
 * Builds a HawkerLoader for Koin. The Boolean at index 0 becomes localStore and the HawkerCentre
 * array at index 1 becomes followingHawkers, while the four remaining services come from the
 * scope.
 */
package app.ui

import sg.gov.brametro.entity.HawkerCentre
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HawkerCentreListReader : (Scope, ParametersHolder) -> HawkerLoader {
    /**
     * Callers must pass exactly these types in this order, because elementAt looks up parameters
     * by position alone.
     */
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): HawkerLoader = HawkerLoader(
        localStore = arguments.elementAt(0, Boolean::class),
        followingHawkers = arguments.elementAt(1, Array<HawkerCentre>::class),
        hawkerCentreFetcher = resolver.get(HawkerCentreFetcher::class, null, null),
        hawkerSearch = resolver.get(HawkerSearch::class, null, null),
        actionRequestFunction = resolver.get(ActionRequestFunction::class, null, null),
        requestHandler = resolver.get(RequestHandler::class, null, null)
    )
}
