/*
 * Callback that wraps received user locations in ResultState.Success and publishes them to the
 * view model's userLocations.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserLocation

internal class UserLocationListHandler(private val viewModel: HawkerListViewModel) : (List<UserLocation>) -> Unit {

    override fun invoke(userLocations: List<UserLocation>) {
        viewModel.userLocations.value = ResultState.Success(userLocations)
    }
}
