package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommentFactory : Lambda<MapFilterViewModel2>(2), Function2<Scope, ParametersHolder, MapFilterViewModel2> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): MapFilterViewModel2 {
        // Indices 0 and 1 are both String, so type checks cannot catch a swap, and callers must
        // pass mapType before mapSource.
        val mapType = i.buildFeatureNetwork(0, String::class)
        val mapSource = i.buildFeatureNetwork(1, String::class)
        val userLocation = i.buildFeatureNetwork(2, UserLocation::class)
        // The Feature argument at index 3 is what MapFilterViewModel2 receives as clusterName.
        val clusterName = i.buildFeatureNetwork(3, Feature::class)

        val bitmapToUriFunction = args.buildFeatureNetwork(BitmapToUriFunction::class, null, null)
        val locationEnrichmentStep = args.buildFeatureNetwork(LocationEnrichmentStep::class, null, null)
        val actionHandler = args.buildFeatureNetwork(ActionHandler::class, null, null)
        val profilePreferences = args.buildFeatureNetwork(ProfilePreferences::class, null, null)
        val dominantClusterId = args.buildFeatureNetwork(DominantClusterId::class, null, null)

        return MapFilterViewModel2(
            clause = bitmapToUriFunction,
            locationEnrichmentStep = locationEnrichmentStep,
            actionHandler = actionHandler,
            profilePreferences = profilePreferences,
            dominantClusterId = dominantClusterId,
            placeId = mapType,
            placeName = mapSource,
            location = userLocation,
            feature = clusterName
        )
    }
}
