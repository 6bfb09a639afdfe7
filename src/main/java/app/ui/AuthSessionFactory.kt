package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

/**
 * Builds a MapFilterState. Positions 0, 1 and 2 of args must be a String, a UserLocation and a
 * Feature. These are cast before the four scope lookups, so misordered arguments throw first.
 */
internal object AuthSessionFactory :
    (Scope, ParametersHolder) -> MapFilterState {
    override fun invoke(extras: Scope, args: ParametersHolder): MapFilterState {
        // Leading arguments come from the caller's parameters, the rest from the scope.
        return MapFilterState(
            args.read(0, String::class) as String,
            args.read(1, UserLocation::class) as UserLocation?,
            args.read(2, Feature::class) as Feature?,
            extras.RemoteActionCompatParcelizer(BitmapToUriFunction::class, null, null) as BitmapToUriFunction,
            extras.RemoteActionCompatParcelizer(ActionHandler::class, null, null) as ActionHandler,
            extras.RemoteActionCompatParcelizer(LocationEnrichmentStep::class, null, null) as LocationEnrichmentStep,
            extras.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}
