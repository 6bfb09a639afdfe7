/*
 * Builds a BeachWaterLoader for Koin from three optional caller values and five scope
 * dependencies, the last of which is an EmptyResult.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

internal object SensorFactory :
    (Scope, ParametersHolder) -> BeachWaterLoader {
    /**
     * Unlike the similar AuthSessionFactory and WeatherFactory, this factory casts index 0 as
     * String?, so a null String is accepted. All three parameters must still be present, or
     * elementAt throws.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): BeachWaterLoader {
        // Leading arguments come from the caller's parameters, the rest from the scope.
        return BeachWaterLoader(
            args.elementAt(0, String::class) as String?,
            args.elementAt(1, UserLocation::class) as UserLocation?,
            args.elementAt(2, Feature::class) as Feature?,
            extras.get(BitmapToUriFunction::class, null, null) as BitmapToUriFunction,
            extras.get(ActionHandler::class, null, null) as ActionHandler,
            extras.get(LocationEnrichmentStep::class, null, null) as LocationEnrichmentStep,
            extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
            extras.get(EmptyResult::class, null, null) as EmptyResult,
        )
    }
}
