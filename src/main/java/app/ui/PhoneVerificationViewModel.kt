/*
 * Keeps the details entered for phone verification and asks for a one-time code to be sent to
 * phoneNumber. Success fills emptyResult and failure fills sendState.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Empty

class PhoneVerificationViewModel(
    internal val apiCallHandler: ApiCallHandler
) : ViewModel() {
    internal val sendState = LiveValue<Failure>()
    internal val emptyResult = MutableLiveData<Empty>()
    internal var name : String = ""
    internal var phoneNumber : String = ""
    internal var email : String = ""

    /** Sends a one-time code to [phoneNumber]; the result goes through [SendResultHandler]. */
    fun sendOtp() {
        val handler = SendResultHandler(this)
        // phoneNumber is read when this call is made, so set it before calling sendOtp. The
        // request is tied to viewModelScope.
        apiCallHandler.execute(viewModelScope, PhoneRequest(phoneNumber)) {
            @Suppress("UNCHECKED_CAST")
            handler(it as ResultState<Empty>)
        }
    }

    companion object {
    }
}
