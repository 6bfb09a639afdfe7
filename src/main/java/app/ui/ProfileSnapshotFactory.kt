/*
 * Builds an AirQualityController from three injection parameters and seven dependencies resolved
 * from the Koin scope. The caller passes a Feature, a UserLocation and a String, in that order.
 * The constructor takes these three last, after all the dependencies.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileSnapshotFactory : Lambda<AirQualityController>(2), Function2<Scope, ParametersHolder, AirQualityController> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AirQualityController {
        val feature = p2.elementAt<Feature>(0, Feature::class)
        val userLocation = p2.elementAt<UserLocation>(1, UserLocation::class)
        val label = p2.elementAt<String>(2, String::class)
        val airQualityRepository = p1.get<AirQualityRepository>(AirQualityRepository::class, null, null)
        val airQualityHourlyFunction = p1.get<AirQualityHourlyFunction>(AirQualityHourlyFunction::class, null, null)
        val profilePreferences = p1.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val bitmapToUriFunction = p1.get<BitmapToUriFunction>(BitmapToUriFunction::class, null, null)
        val locationEnrichmentStep = p1.get<LocationEnrichmentStep>(LocationEnrichmentStep::class, null, null)
        val writeCallFunction = p1.get<WriteCallFunction>(WriteCallFunction::class, null, null)
        val actionHandler = p1.get<ActionHandler>(ActionHandler::class, null, null)
        // This is a positional call. The seven resolved dependencies fill the first seven
        // constructor slots, then come feature, userLocation and label, in the order they were
        // read from indexes 0 to 2.
        val controller = AirQualityController(airQualityRepository, airQualityHourlyFunction, profilePreferences, bitmapToUriFunction, locationEnrichmentStep, writeCallFunction, actionHandler, feature, userLocation, label)
        return controller
    }
}
