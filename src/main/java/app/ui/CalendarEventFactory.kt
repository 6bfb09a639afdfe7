/*
 * Creates a LocationForecastPresenter for Koin from two optional caller values and ten scope
 * dependencies, passed by position in constructor order.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.UserLocation

/**
 * As an object, it is one stateless instance shared by every resolution, and each call constructs
 * a new presenter.
 */
internal object CalendarEventFactory :
    (Scope, ParametersHolder) -> LocationForecastPresenter {
    /**
     * Callers pass a UserLocation at index 0 and a CalendarEvent at index 1. Either may be null
     * because both casts are nullable, but with fewer than two parameters elementAt throws.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): LocationForecastPresenter {
        // Leading arguments come from the caller's parameters, the rest from the scope.
        return LocationForecastPresenter(
            args.elementAt(0, UserLocation::class) as UserLocation?,
            args.elementAt(1, CalendarEvent::class) as CalendarEvent?,
            extras.get(BitmapToUriFunction::class, null, null) as BitmapToUriFunction,
            extras.get(ForecastByLocation::class, null, null) as ForecastByLocation,
            extras.get(PushRegistrationUseCase::class, null, null) as PushRegistrationUseCase,
            extras.get(ForwardCallFunction::class, null, null) as ForwardCallFunction,
            extras.get(LookupFunction::class, null, null) as LookupFunction,
            extras.get(ProfilePreferences::class, null, null) as ProfilePreferences,
            extras.get(EventWeatherEnricher::class, null, null) as EventWeatherEnricher,
            extras.get(LocationEnrichmentStep::class, null, null) as LocationEnrichmentStep,
            extras.get(LocationDataLoader::class, null, null) as LocationDataLoader,
            extras.get(EmptyBundleB::class, null, null) as EmptyBundleB,
        )
    }
}
