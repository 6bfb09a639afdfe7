package app.ui

import androidx.lifecycle.ViewModel
import sg.gov.brametro.entity.UserProfile

class SplashViewModel(internal val pushRegistrationUseCase: PushRegistrationUseCase) :
    ViewModel() {

    internal val profileResult = ErrorResult<ResultState<UserProfile>>()

}
