/*
 * Routes the result of sending a code into PhoneVerificationViewModel. Success data goes to
 * emptyResult, a Failure's error goes to sendState, and every other state is dropped.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Empty

internal class SendResultHandler(
    private val viewModel: PhoneVerificationViewModel,
) : Function1<ResultState<Empty>, kotlin.Unit> {
  override operator fun invoke(address: ResultState<Empty>): Unit {
    val model = viewModel
    when (address) {
      is ResultState.Success -> {
        model.emptyResult.setValue(address.data)
      }
      is ResultState.Failure -> {
        model.sendState.setValue(address.error)
      }
      else -> {}
    }
  }
}
