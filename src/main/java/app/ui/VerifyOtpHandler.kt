/*
 * Applies the result of an OTP check to OtpVerificationViewModel. Success saves the entered
 * contact details and publishes the response, Failure publishes the error to sendState, and other
 * states are ignored.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.VerifyOTPResponse
import sg.gov.brametro.entity.Verification

internal class VerifyOtpHandler(
    private val name: String?,
    private val phoneNumber: String?,
    private val email: String?,
    private val viewModel: OtpVerificationViewModel,
) : Function1<ResultState<VerifyOTPResponse>, kotlin.Unit> {
  override operator fun invoke(address: ResultState<VerifyOTPResponse>): Unit {
    val model = viewModel
    when (address) {
      is ResultState.Success -> {
        // Null response data still saves the details, with a null verified type.
        val verType = address.data?.verifiedType
        val verification = Verification(name, phoneNumber,
            email, verType)
        val icon = DateTimeUtils.format(verification)
        // Stored before verifyResult is set, so the details are already saved when its observers
        // run.
        model.preferences.verificationData = icon
        model.verifyResult.setValue(address.data)
      }
      is ResultState.Failure -> {
        model.sendState.setValue(address.error)
      }
      else -> {}
    }
  }
}
