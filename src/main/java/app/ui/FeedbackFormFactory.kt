package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackFormFactory : Lambda<WolbachiaMapPresenter>(2), Function2<Scope, ParametersHolder, WolbachiaMapPresenter> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): WolbachiaMapPresenter {
        // The caller layout matches CommentFactory: two Strings, then UserLocation, then Feature.
        // The two Strings are told apart only by position.
        val mapType = i.buildFeatureNetwork(0, String::class)
        val mapSource = i.buildFeatureNetwork(1, String::class)
        val userLocation = i.buildFeatureNetwork(2, UserLocation::class)
        val category = i.buildFeatureNetwork(3, Feature::class)
        val bitmapToUriFunction = args.buildFeatureNetwork(BitmapToUriFunction::class, null, null)
        val actionHandler = args.buildFeatureNetwork(ActionHandler::class, null, null)
        val locationEnrichmentStep = args.buildFeatureNetwork(LocationEnrichmentStep::class, null, null)
        val profilePreferences = args.buildFeatureNetwork(ProfilePreferences::class, null, null)

        // The Feature read as category is passed on as clusterName.
        return WolbachiaMapPresenter(
            context = bitmapToUriFunction,
            featureKey = mapType,
            featureTitle =  mapSource,
            userLocation = userLocation,
            feature = category,
            actionHandler = actionHandler,
            enrichmentStep = locationEnrichmentStep,
            preferences = profilePreferences
        )
    }
}
