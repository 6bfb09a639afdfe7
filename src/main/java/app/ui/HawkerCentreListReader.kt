package app.ui

import sg.gov.brametro.entity.HawkerCentre

/**
 * Index 0 is a Boolean (showEnforcementMarker) and index 1 the current Array<HawkerCentre>. This
 * order differs from HawkerCentreReader, where the centre comes first.
 */
internal object HawkerCentreListReader : (DependencyResolver, ArgumentReader) -> HawkerLoader {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): HawkerLoader = HawkerLoader(
        localStore = arguments.read(0, Boolean::class),
        followingHawkers = arguments.read(1, Array<HawkerCentre>::class),
        hawkerCentreFetcher = resolver.get(HawkerCentreFetcher::class, null, null),
        hawkerSearch = resolver.get(HawkerSearch::class, null, null),
        actionRequestFunction = resolver.get(ActionRequestFunction::class, null, null),
        requestHandler = resolver.get(RequestHandler::class, null, null)
    )
}
