/*
 * Builds a MapViewModel2 for Koin from four caller-supplied parameters plus six services resolved
 * from the scope. Parameters are read by position only, so callers must pass a String, a String, a
 * UserLocation and a Feature, in that order.
 */
package app.ui

import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureRequestReader : (Scope, ParametersHolder) -> MapViewModel2 {
    /**
     * Each resolver.get passes a null qualifier and null parameters, so the default definition of
     * each type is used, and a missing definition makes construction fail.
     */
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): MapViewModel2 = MapViewModel2(
        sourceId = arguments.elementAt(0, String::class),
        sourceKind = arguments.elementAt(1, String::class),
        initialLocation = arguments.elementAt(2, UserLocation::class),
        feature = arguments.elementAt(3, Feature::class),
        clientContext = resolver.get(BitmapToUriFunction::class, null, null),
        actionHandler = resolver.get(ActionHandler::class, null, null),
        preferences = resolver.get(ProfilePreferences::class, null, null),
        locationEnrichment = resolver.get(LocationEnrichmentStep::class, null, null),
        collectNearbyHazards = resolver.get(CollectNearbyHazards::class, null, null),
        findSourceItem = resolver.get(FindSourceItem::class, null, null)
    )
}
