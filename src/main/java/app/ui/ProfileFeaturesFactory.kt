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
        // There are three caller arguments in order: an array of ProfileFeature, then
        // UserLocation, then Feature.
        val features = i.buildFeatureNetwork(0, Array<ProfileFeature>::class)
        val userLocation = i.buildFeatureNetwork(1, UserLocation::class)
        val feature = i.buildFeatureNetwork(2, Feature::class)
        val bitmapToUriFunction = args.buildFeatureNetwork(BitmapToUriFunction::class, null, null)
        val actionHandler = args.buildFeatureNetwork(ActionHandler::class, null, null)
        val locationEnrichmentStep =
            args.buildFeatureNetwork(LocationEnrichmentStep::class, null, null)
        val preferences = args.buildFeatureNetwork(ProfilePreferences::class, null, null)
        val nearestCctvFinder = args.buildFeatureNetwork(NearestCctvFinder::class, null, null)
        val pushRegistrationUseCase =
            args.buildFeatureNetwork(PushRegistrationUseCase::class, null, null)
        val lookupFunction = args.buildFeatureNetwork(LookupFunction::class, null, null)
        // Arguments are passed by position rather than by name, so this list must follow the
        // MapFeaturePresenter parameter order exactly. Reordering either side alone changes which
        // dependency lands where.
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
