/*
 * Creates a MapFilterState for Koin by combining three values supplied by the caller with four
 * dependencies resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

internal object AuthSessionFactory :
    (Scope, ParametersHolder) -> MapFilterState {
    /**
     * Parameter order matters: index 0 must be a String, index 1 a UserLocation or null, and index
     * 2 a Feature or null. A null at index 0 fails the non-null cast.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): MapFilterState {
        // Leading arguments come from the caller's parameters, the rest from the scope.
        return MapFilterState(
            args.elementAt(0, String::class) as String,
            args.elementAt(1, UserLocation::class) as UserLocation?,
            args.elementAt(2, Feature::class) as Feature?,
            extras.get(BitmapToUriFunction::class, null, null) as BitmapToUriFunction,
            extras.get(ActionHandler::class, null, null) as ActionHandler,
            extras.get(LocationEnrichmentStep::class, null, null) as LocationEnrichmentStep,
            extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}
