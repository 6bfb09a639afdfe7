/*
 * Builds a MapFeaturePresenter from three positional injection parameters and seven scope-resolved
 * dependencies. The caller passes an Array of ProfileFeature, a UserLocation and a Feature, in
 * that order, with no String slot. Unlike the MapFilterViewModel factory, it also resolves a
 * LookupFunction. All ten values reach the constructor positionally, so the order here must track
 * the constructor signature.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileFeaturesFactory : Lambda<MapFeaturePresenter>(2), Function2<Scope, ParametersHolder, MapFeaturePresenter> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): MapFeaturePresenter {
        // Indexes 0 to 2 are read before any scope lookup, so a missing parameter fails before any
        // dependency is resolved.
        val features = i.elementAt<Array<ProfileFeature>>(0, Array<ProfileFeature>::class)
        val userLocation = i.elementAt<UserLocation>(1, UserLocation::class)
        val feature = i.elementAt<Feature>(2, Feature::class)
        val bitmapToUriFunction = args.get<BitmapToUriFunction>(BitmapToUriFunction::class, null, null)
        val actionHandler = args.get<ActionHandler>(ActionHandler::class, null, null)
        val locationEnrichmentStep =
            args.get<LocationEnrichmentStep>(LocationEnrichmentStep::class, null, null)
        val preferences = args.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val nearestCctvFinder = args.get<NearestCctvFinder>(NearestCctvFinder::class, null, null)
        val pushRegistrationUseCase =
            args.get<PushRegistrationUseCase>(PushRegistrationUseCase::class, null, null)
        val lookupFunction = args.get<LookupFunction>(LookupFunction::class, null, null)
        return MapFeaturePresenter(
            features,
            userLocation,
            feature,
            bitmapToUriFunction,
            actionHandler,
            locationEnrichmentStep,
            preferences,
            nearestCctvFinder,
            pushRegistrationUseCase,
            lookupFunction
        )
    }
}
