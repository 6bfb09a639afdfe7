/*
 * Builds a FeatureViewModel3 for Koin from a Feature and a UserLocation supplied by the caller,
 * plus three scope dependencies.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

internal object FeatureLocationFactory :
    (Scope, ParametersHolder) -> FeatureViewModel3 {
    /**
     * Both caller values are required, with a Feature at index 0 and a UserLocation at index 1.
     * This order is the reverse of LocationEventFactory, so passing them swapped fails the casts.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): FeatureViewModel3 {
        // Leading arguments come from the caller's parameters, the rest from the scope.
        return FeatureViewModel3(
            args.elementAt(0, Feature::class) as Feature,
            args.elementAt(1, UserLocation::class) as UserLocation,
            enabler = extras.get(FeatureEnabler::class, null, null) as FeatureEnabler,
            enableUseCase = extras.get(FeatureEnableUseCase::class, null, null) as FeatureEnableUseCase,
            profileLocations = extras.get(ProfileLocationsUseCase::class, null, null) as ProfileLocationsUseCase,
        )
    }
}
