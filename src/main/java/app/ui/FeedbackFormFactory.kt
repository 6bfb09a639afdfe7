/*
 * Builds a WolbachiaMapPresenter from four positional injection parameters and four scope-resolved
 * dependencies. The caller passes two Strings, a UserLocation and a Feature, in that order.
 * Indexes 0 and 1 are both Strings, so swapping them at the call site compiles and runs but
 * exchanges featureKey and featureTitle.
 */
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
        val mapType = i.elementAt<String>(0, String::class)
        val mapSource = i.elementAt<String>(1, String::class)
        val userLocation = i.elementAt<UserLocation>(2, UserLocation::class)
        val category = i.elementAt<Feature>(3, Feature::class)
        val bitmapToUriFunction = args.get<BitmapToUriFunction>(BitmapToUriFunction::class, null, null)
        val actionHandler = args.get<ActionHandler>(ActionHandler::class, null, null)
        val locationEnrichmentStep = args.get<LocationEnrichmentStep>(LocationEnrichmentStep::class, null, null)
        val profilePreferences = args.get<ProfilePreferences>(ProfilePreferences::class, null, null)

        // The BitmapToUriFunction goes into the presenter's context argument. The remaining values
        // follow the named arguments shown.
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
