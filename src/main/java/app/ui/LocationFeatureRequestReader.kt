/*
 * Builds a WaterDisruptionViewModel for Koin from four positional parameters and five
 * scope-resolved services. The parameters are disruptionId and locationId as Strings, then a
 * UserLocation, then a Feature.
 */
package app.ui

import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationFeatureRequestReader : (Scope, ParametersHolder) -> WaterDisruptionViewModel {
    /**
     * The NearbyWaterDisruptions instance is passed as disruptionSorter, so the constructor's
     * parameter name and the resolved type differ, and renaming one does not change the other.
     */
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): WaterDisruptionViewModel = WaterDisruptionViewModel(
        disruptionId = arguments.elementAt(0, String::class),
        locationId = arguments.elementAt(1, String::class),
        userLocation = arguments.elementAt(2, UserLocation::class),
        feature = arguments.elementAt(3, Feature::class),
        bitmapToUriFunction = resolver.get(BitmapToUriFunction::class, null, null),
        locationEnrichmentStep = resolver.get(LocationEnrichmentStep::class, null, null),
        actionHandler = resolver.get(ActionHandler::class, null, null),
        disruptionSorter = resolver.get(NearbyWaterDisruptions::class, null, null),
        profilePreferences = resolver.get(ProfilePreferences::class, null, null)
    )
}
