/*
 * Holds the splash screen's profile state and fills it from the push-registration use case.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.UserProfile

class SplashViewModel(internal val pushRegistrationUseCase: PushRegistrationUseCase) :
    ViewModel() {

    internal val profileResult = LiveValue<ResultState<UserProfile>>()

    /** The profile bootstrap: registers the device and loads its profile into profileResult. */
    @Suppress("UNCHECKED_CAST")
    fun loadProfile() {
        // Loading is set before the call so observers show progress while the use case runs; its
        // result is cast unchecked to a profile state.
        profileResult.value = ResultState.Loading()
        pushRegistrationUseCase(viewModelScope, UseCase.None()) {
            profileResult.value = it as ResultState<UserProfile>
        }
    }
}
