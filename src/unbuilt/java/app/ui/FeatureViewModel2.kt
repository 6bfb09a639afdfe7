package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.FeatureWrapper
import sg.gov.brametro.entity.UserProfile

class FeatureViewModel2(
    val prefs: ProfilePreferences,
    val updatePushToken: PushRegistrationUseCase2,
    private val featureListBuilder: FeatureListBuilder
) : ViewModel() {
    var loading = false
    val profileResult = MutableLiveData<UserProfile?>()
    val features = MutableLiveData<ResultState<List<FeatureWrapper>>>()

    init {
        // This runs once, when the view model is created. Features are fetched only after the
        // profile arrives, so the builder gets that profile.
        updatePushToken.register(viewModelScope, UseCase.None(), {
            profileResult.value = it.data
            fetchFeatures()
        })
    }

    private fun fetchFeatures() {
        // The previous list is carried over while the new one is built.
        features.value = ResultState.Success(features.value?.data)
        featureListBuilder.build(
            viewModelScope,
            FeatureListBuilder.Params(profileResult.value),
            {
                features.value = it
            }
        )
    }
}
