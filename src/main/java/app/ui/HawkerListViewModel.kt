/*
 * Holds a feature's user locations, selected feature, hawker centres and save result as LiveData.
 * Each use case runs in viewModelScope and the next step starts from its callback, so the steps
 * chain in order. Creation resolves and saves locations for the profile and feature. Approving a
 * feature may refresh the locations, then loads profile locations and, for the hawker feature,
 * syncs followed centres before saveState is set. The outside handlers here also write
 * hawkerCentres and userLocations.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

class HawkerListViewModel(profile: UserProfile?, private val feature: Feature,
                          private val profileLocationsUseCase: ProfileLocationsUseCase,
                          locationFeatureResolver: LocationFeatureResolver,
                          private val locationFeatureUpdater: LocationFeatureUpdater,
                          private val featureLocationSaver: FeatureLocationSaver,
                          internal val hawkerListSplitter: HawkerListSplitter,
                          internal val updateFollowingHawkers: UpdateFollowingHawkers,
                          private val listRequestHandler: ListRequestHandler,
                          internal val mtSource: MtSource) : BooleanResultHolder() {

    /**
     * Set to Loading when a feature is approved, then to the profile-locations result once the
     * follow sync finishes.
     */
    internal val saveState = MutableLiveData<ResultState<Unit>>()

    internal val userLocations = MutableLiveData<ResultState<List<UserLocation>>>()
    internal val selectedFeature = MutableLiveData<Feature?>()
    internal val hawkerCentres = MutableLiveData<List<HawkerCentre>>()

    init {
        // Observers see Loading until the resolver and then the saver have both called back.
        this.userLocations.value = ResultState.Loading()
        locationFeatureResolver.execute(viewModelScope,
            LocationFeatureResolver.Params(profile, feature.id)) {
            featureLocationSaver.execute(viewModelScope,
                FeatureLocationSaver.Params(feature, it.data)) { feature ->
                selectedFeature.value = feature
                // it is the resolver's result, not the saver's, and it is published after
                // selectedFeature.
                userLocations.value = it
            }
        }
    }

    private fun loadLocations(sendResult: Boolean) {
        profileLocationsUseCase.execute(viewModelScope,
            ProfileLocationsUseCase.Params(feature.id, userLocations.value?.data ?: emptyList())) {
            // The it below is the profile-locations result, since this callback takes no
            // parameter.
            syncFollowingHawkers {
                if (sendResult) {
                    saveState.value = it
                }
            }
        }
    }

    internal fun syncFollowingHawkers(onSuccess: () -> Unit) {
        // Only the hawker feature syncs follows; other features go straight to onSuccess.
        if (feature.id == AlertType.HAWKER.id) {
            listRequestHandler.execute(viewModelScope,
                hawkerCentres.value?.filter { it.following == true }
                    ?.mapNotNull { it.id } ?: emptyList()) {
                onSuccess()
            }
        } else {
            onSuccess()
        }
    }

    internal fun onApprovedFeatureSelected(disableCurrentFeature: Boolean) {
            // 1. Disable all existing locations
            if (disableCurrentFeature) {
                // Flags are changed on the existing objects, so no new userLocations value is
                // emitted.
                userLocations.value?.data?.forEach { it.isFeatureEnabled = false }
            }
            // 2. Select new feature
            saveState.value = ResultState.Loading()
            if (selectedFeature.value?.id == AlertType.FOOD_ESTABLISHMENT.id) {
                // If no locations are loaded, an empty list is passed.
                val userLocationsValue = userLocations.value?.data ?: mutableListOf()
                locationFeatureUpdater.execute(viewModelScope,
                    LocationFeatureUpdater.Params(userLocationsValue, selectedFeature.value!!)) {
                    // Must be set before loadLocations, which reads userLocations.value for its
                    // params.
                    this.userLocations.value = it
                    loadLocations(true)
                }
            } else {
                loadLocations(true)
            }

    }
}
