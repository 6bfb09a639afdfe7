/*
 * Builds a MapFilterViewModel2 from four positional injection parameters and five dependencies
 * resolved from the Koin scope. Callers must pass two Strings, then a UserLocation, then a
 * Feature. The index alone decides which constructor argument each value fills. Indexes 0 and 1
 * share a type, so swapping them at the call site still runs but exchanges the two values.
 */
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
        // Index 0 becomes placeId and index 1 becomes placeName, whatever the local variable names
        // suggest.
        val mapType = i.elementAt<String>(0, String::class)
        val mapSource = i.elementAt<String>(1, String::class)
        val userLocation = i.elementAt<UserLocation>(2, UserLocation::class)
        val clusterName = i.elementAt<Feature>(3, Feature::class)

        val bitmapToUriFunction = args.get<BitmapToUriFunction>(BitmapToUriFunction::class, null, null)
        val locationEnrichmentStep = args.get<LocationEnrichmentStep>(LocationEnrichmentStep::class, null, null)
        val actionHandler = args.get<ActionHandler>(ActionHandler::class, null, null)
        val profilePreferences = args.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val dominantClusterId = args.get<DominantClusterId>(DominantClusterId::class, null, null)

        // Named arguments keep the mapping explicit. The BitmapToUriFunction is passed as the
        // clause argument, and the Feature from index 3 goes to feature.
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
