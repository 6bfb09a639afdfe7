/*
 * Passes each save state to the view model's saveResult, then sets saveResult back to null, in
 * that order.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserLocation

internal class LocationLoadObserver(
	private val viewModel: LocationAddressViewModel
) : (ResultState<UserLocation>) -> Unit {
	override fun invoke(state: ResultState<UserLocation>) {
		viewModel.saveResult.setValue(state)
		viewModel.saveResult.setValue(null)
	}
}
