package app.ui

internal class ProfileCallbackOwner(
	private val viewModel: LocationAddressViewModel
) : (AddressState<Void>) -> Unit {
	/**
	 * Forwards every result into the internal holder, which observers read through callbackResult.
	 */
	override fun invoke(result: AddressState<Void>) {
		viewModel.callbackResultHolder.postValue(result)
	}
}
