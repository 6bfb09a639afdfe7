/*
 * Holds the profile state that the fragment observes and refreshes it through the push
 * registration use case. Each load first marks the state as loading and then replaces it with the
 * use case's result.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import androidx.lifecycle.ViewModel
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

class UserLocationsViewModel(
    private val pushRegistrationUseCase: PushRegistrationUseCase
) : ViewModel() {

    val profileState = LiveValue<ResultState<UserProfile?>>()

    /**
     * A load starts as soon as the view model is created, so the fragment needs no call for the
     * first fetch.
     */
    init {
        loadProfile()
    }

    fun loadProfile() {
        // Show loading while keeping the profile that is already shown
        profileState.IconCompatParcelizer(ResultState.Loading(profileState.RemoteActionCompatParcelizer()?.data))
        // The callback writes the result, success or error, straight into profileState.
        pushRegistrationUseCase.execute(
            wrap.write(this),
            UseCase.None()
        ) { result ->
            profileState.IconCompatParcelizer(result)
        }
    }
}
