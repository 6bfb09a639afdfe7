/*
 * Wraps the ProfileTrip array passed at parameter index 0 in a TripListViewModel, and resolves
 * nothing from the scope.
 */
package app.ui

import sg.gov.brametro.entity.ProfileTrip
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileTripsReader : (Scope, ParametersHolder) -> TripListViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): TripListViewModel = TripListViewModel(
        trips = arguments.elementAt(0, Array<ProfileTrip>::class)
    )
}
