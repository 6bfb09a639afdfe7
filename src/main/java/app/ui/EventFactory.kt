/*
 * Builds a LocationAddressViewModel for Koin from one required caller value and three scope
 * dependencies.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.UserLocation

internal object EventFactory :
    (Scope, ParametersHolder) -> LocationAddressViewModel {
    /**
     * Index 0 must hold a non-null UserLocation or the cast throws. The named arguments bind
     * SaveCalendarEventUseCase to updateLocationUseCase and StringQueryFunction to
     * deleteLocationUseCase.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): LocationAddressViewModel {
        // The leading argument comes from the caller's parameters, the rest from the scope.
        return LocationAddressViewModel(
            args.elementAt(0, UserLocation::class) as UserLocation,
            enrichmentStep = extras.get(LocationEnrichmentStep::class, null, null) as LocationEnrichmentStep,
            updateLocationUseCase = extras.get(SaveCalendarEventUseCase::class, null, null) as SaveCalendarEventUseCase,
            deleteLocationUseCase = extras.get(StringQueryFunction::class, null, null) as StringQueryFunction,
        )
    }
}
