/*
 * Builds a HeatStressLookup for Koin from a String, an optional UserLocation and an optional
 * Feature given by the caller, plus four scope dependencies.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

internal object WeatherFactory :
    (Scope, ParametersHolder) -> HeatStressLookup {
    /**
     * Index 0 is cast as a non-null String, so a null there throws, while indexes 1 and 2 may be
     * null. The scope values are passed by name, so their order here does not matter.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): HeatStressLookup {
        // Leading arguments come from the caller's parameters, the rest from the scope.
        return HeatStressLookup(
            args.elementAt(0, String::class) as String,
            args.elementAt(1, UserLocation::class) as UserLocation?,
            args.elementAt(2, Feature::class) as Feature?,
            actionHandler = extras.get(ActionHandler::class, null, null) as ActionHandler,
            bitmapToUriAsync = extras.get(BitmapToUriFunction::class, null, null) as BitmapToUriFunction,
            enrichment = extras.get(LocationEnrichmentStep::class, null, null) as LocationEnrichmentStep,
            preferences = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}
