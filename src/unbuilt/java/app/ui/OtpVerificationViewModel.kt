package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
}
