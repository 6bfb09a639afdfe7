/*
 * Forwards each delete result to the view model's deleteResult through postValue.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

internal class ProfileCallbackOwner(
	private val viewModel: LocationAddressViewModel
) : (ResultState<Void>) -> Unit {
	override fun invoke(result: ResultState<Void>) {
		viewModel.deleteResult.postValue(result)
	}
}
