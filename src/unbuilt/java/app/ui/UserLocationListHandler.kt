package app.ui

import sg.gov.brametro.entity.UserLocation

internal class UserLocationListHandler(private val viewModel: HawkerListViewModel) : (List<UserLocation>) -> Unit {

    override fun invoke(userLocations: List<UserLocation>) {
        // Each delivered list replaces userLocations as a Success.
        viewModel.userLocations.value = DataState.Success(userLocations)
    }
}
