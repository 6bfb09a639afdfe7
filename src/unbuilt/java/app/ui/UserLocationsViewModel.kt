package app.ui

import sg.gov.brametro.entity.UserProfile

class UserLocationsViewModel(
    private val pushRegistrationUseCase: PushRegistrationUseCase
) : setDeleted() {

    val profileState = ApiException<ResultState<UserProfile>>()

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        loadProfile()
    }

    fun loadProfile() {
        // Show loading while keeping the profile that is already shown
        profileState.IconCompatParcelizer(ResultState.Loading(profileState.RemoteActionCompatParcelizer()?.data))
        pushRegistrationUseCase.execute(
            wrap.write(this),
            UseCase.None()
        ) { result ->
            profileState.IconCompatParcelizer(result)
        }
    }
}
