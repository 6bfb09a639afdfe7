/*
 * Builds a TemperatureDetailViewModel for Koin from a required UserLocation and Feature given by
 * the caller, plus three scope dependencies.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

internal object LocationEventFactory :
    (Scope, ParametersHolder) -> TemperatureDetailViewModel {
    /**
     * Expects a UserLocation at index 0 and then a Feature at index 1, both non-null. The scope
     * values are passed by position, so their order must follow the constructor.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): TemperatureDetailViewModel {
        // Leading arguments come from the caller's parameters, the rest from the scope.
        return TemperatureDetailViewModel(
            args.elementAt(0, UserLocation::class) as UserLocation,
            args.elementAt(1, Feature::class) as Feature,
            extras.get(ActionHandler::class, null, null) as ActionHandler,
            extras.get(BitmapToUriFunction::class, null, null) as BitmapToUriFunction,
            extras.get(ProfileRemoteUseCase::class, null, null) as ProfileRemoteUseCase,
        )
    }
}
