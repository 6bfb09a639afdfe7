package app.ui

import sg.gov.brametro.entity.UserLocation

internal class LocationLoadObserver(
	private val viewModel: LocationAddressViewModel
) : (AddressState<UserLocation>) -> Unit {
	/**
	 * Cleared to null right after, so each state is a one-shot signal.
	 */
	override fun invoke(state: AddressState<UserLocation>) {
		viewModel.locationLoadState.setValue(state)
		viewModel.locationLoadState.setValue(null)
	}
}
