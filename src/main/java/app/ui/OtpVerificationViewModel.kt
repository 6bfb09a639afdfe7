package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Empty
import sg.gov.brametro.entity.VerifyOTPResponse

class OtpVerificationViewModel(
    internal val preferences: ProfilePreferences,
    internal val profileWriteUseCase: ProfileWriteUseCase,
    internal val apiCallHandler: ApiCallHandler
) : ViewModel() {
    /**
     * Failures of both send and verify calls go to sendState; verifyResult is set only after the
     * verification is saved.
     */
    internal val sendState = LiveValue<Failure>()
    internal val emptyResult = MutableLiveData<Empty>()
    internal val verifyResult = MutableLiveData<VerifyOTPResponse>()

    /** What the screen observes: the failures and the results of a resend. */
    internal val failure: LiveData<Failure> get() = sendState
    internal val resendEvent: LiveData<Empty> get() = emptyResult

    /** Checks the entered code; a match saves the verified contact details (see [VerifyOtpHandler]). */
    fun verifyOtp(otp: String, name: String?, phoneNumber: String?, email: String?) {
        val handler = VerifyOtpHandler(name, phoneNumber, email, this)
        profileWriteUseCase.execute(viewModelScope, OtpVerification(otp, name, phoneNumber, email)) {
            @Suppress("UNCHECKED_CAST")
            val result = it as ResultState<VerifyOTPResponse>
            // The server tells a wrong code apart by its error type; the screen shows it inline.
            val mismatch = result is ResultState.Failure && (result.error as? Failure.BackendError)?.type == OTP_MISMATCH_TYPE
            handler(if (mismatch) ResultState.Failure(Failure.OTP_MISMATCH) else result)
        }
    }

    /** Sends a new code to [phoneNumber]. */
    fun sendOtp(phoneNumber: String?) {
        apiCallHandler.execute(viewModelScope, PhoneRequest(phoneNumber)) {
            when (it) {
                is ResultState.Success<*> -> emptyResult.value = it.data as Empty?
                is ResultState.Failure<*> -> sendState.value = it.error
                else -> {}
            }
        }
    }

    private companion object {
        const val OTP_MISMATCH_TYPE = "otp_mismatch"
    }
}
