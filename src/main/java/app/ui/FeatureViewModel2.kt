package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.FeatureWrapper
import sg.gov.brametro.entity.UserProfile

class FeatureViewModel2(
    val profilePreferences: ProfilePreferences,
    val updatePushToken: PushRegistrationUseCase,
    private val featureListBuilder: FeatureListBuilder
) : ViewModel() {
    var loading = false
    val userProfile = MutableLiveData<UserProfile?>()

    /** Whether the feature the screen was opened for has been opened already. */
    var featureArgHandled = false
    val features = MutableLiveData<ResultState<List<FeatureWrapper>>>()

    init {
        // This runs once, when the view model is created. Features are fetched only after the
        // profile arrives, so the builder gets that profile.
        reloadUserProfile()
    }

    /** Loads the profile again (a location's settings were saved), then the features for it. */
    fun reloadUserProfile() {
        updatePushToken.execute(viewModelScope, UseCase.None(), {
            userProfile.value = it.data
            fetchFeatures()
        })
    }

    /** Another screen handed back a changed profile: the feature list is built for it again. */
    fun onUserProfileChanged() = fetchFeatures()

    private fun fetchFeatures() {
        // The previous list is carried over while the new one is built.
        features.value = ResultState.Success(features.value?.data)
        featureListBuilder.execute(
            viewModelScope,
            FeatureListBuilder.Params(userProfile.value),
            {
                @Suppress("UNCHECKED_CAST")
                features.value = it as ResultState<List<FeatureWrapper>>
            }
        )
    }
}
