/*
 * Builds a HawkerViewModel for Koin. Three positional parameters supply searchText as a String,
 * userLocation as a UserLocation and feature as a Feature. The other eight constructor arguments
 * are resolved from the scope with no qualifier.
 */
package app.ui

import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationFeatureReader : (Scope, ParametersHolder) -> HawkerViewModel {
    /**
     * Parameter order is the only link between caller and constructor, so passing the Feature
     * before the UserLocation would hand each value to the wrong slot and break construction.
     */
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): HawkerViewModel = HawkerViewModel(
        searchText = arguments.elementAt(0, String::class),
        userLocation = arguments.elementAt(1, UserLocation::class),
        feature = arguments.elementAt(2, Feature::class),
        bitmapToUriFunction = resolver.get(BitmapToUriFunction::class, null, null),
        actionHandler = resolver.get(ActionHandler::class, null, null),
        locationEnrichmentStep = resolver.get(LocationEnrichmentStep::class, null, null),
        profilePreferences = resolver.get(ProfilePreferences::class, null, null),
        hawkerCentreFetcher = resolver.get(HawkerCentreFetcher::class, null, null),
        nearestHawkerCentresLoader = resolver.get(NearestHawkerCentresLoader::class, null, null),
        actionRequestFunction = resolver.get(ActionRequestFunction::class, null, null),
        requestHandler = resolver.get(RequestHandler::class, null, null)
    )
}
