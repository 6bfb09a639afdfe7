/*
 * Builds a MapFilterViewModel from four positional injection parameters and six dependencies
 * resolved from the Koin scope. The caller must pass an Array of ProfileFeature, a UserLocation, a
 * String and a Feature, in that order. The constructor call is positional, so argument order is
 * the only link between each value and the parameter it fills. Adding or reordering a constructor
 * parameter needs a matching change here.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileFeatureSetFactory : Lambda<MapFilterViewModel>(2), Function2<Scope, ParametersHolder, MapFilterViewModel> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): MapFilterViewModel {
        // A call with fewer than four parameters fails at the first missing index, before any
        // dependency is resolved.
        val features = i.elementAt<Array<ProfileFeature>>(0, Array<ProfileFeature>::class)
        val location = i.elementAt<UserLocation>(1, UserLocation::class)
        val label = i.elementAt<String>(2, String::class)
        val category = i.elementAt<Feature>(3, Feature::class)
        val actionHandler = args.get<ActionHandler>(ActionHandler::class, null, null)
        val bitmapToUriFunction = args.get<BitmapToUriFunction>(BitmapToUriFunction::class, null, null)
        val profilePreferences = args.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val locationEnrichmentStep = args.get<LocationEnrichmentStep>(LocationEnrichmentStep::class, null, null)
        val nearestCctvFinder = args.get<NearestCctvFinder>(NearestCctvFinder::class, null, null)
        val pushRegistrationUseCase = args.get<PushRegistrationUseCase>(PushRegistrationUseCase::class, null, null)
        return MapFilterViewModel(
            features,
            location,
            label,
            category,
            actionHandler,
            bitmapToUriFunction,
            profilePreferences,
            locationEnrichmentStep,
            nearestCctvFinder,
            pushRegistrationUseCase)
    }
}
