package app.ui

import sg.gov.brametro.entity.ProfileTrip

/**
 * Index 0 of the arguments must hold an Array<ProfileTrip>.
 */
internal object ProfileTripsReader : (DependencyResolver, ArgumentReader) -> TripListViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): TripListViewModel = TripListViewModel(
        trips = arguments.read(0, Array<ProfileTrip>::class)
    )
}
