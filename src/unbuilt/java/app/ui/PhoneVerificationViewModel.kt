package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sg.gov.brametro.entity.Empty

class PhoneVerificationViewModel(
    internal val apiCallHandler: ApiCallHandler
) : ViewModel() {
    /**
     * Send failures land in sendState and successful sends in emptyResult, through
     * SendResultHandler.
     */
    internal val sendState = LiveValue<Failure>()
    internal val emptyResult = MutableLiveData<Empty>()
    internal var name : String = ""
    internal var phoneNumber : String = ""
    internal var email : String = ""

    companion object {
    }
}
