package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.ViewModel
import sg.gov.brametro.entity.UserProfile

class SplashViewModel(internal val pushRegistrationUseCase: PushRegistrationUseCase) :
    ViewModel() {

    internal val profileResult = LiveValue<ResultState<UserProfile>>()

}
