/*
 * Holds the feature shown on screen, a one-shot save result and a changed-by-user flag. On
 * creation it runs the enabler on the single initial feature against the location's enabled
 * features and publishes the first result, or null.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

internal class FeatureViewModel3(
    initialFeature: Feature,
    location: UserLocation,
    enabler: FeatureEnabler,
    val enableUseCase: FeatureEnableUseCase,
    val profileLocations: ProfileLocationsUseCase
) : ViewModel() {

    val feature = LiveValue<Feature>()
    val saveResult = SingleLiveEvent<ResultState<UserLocation>>()
    /**
     * While this is false, leaving the screen skips saving.
     */
    var locationRead = false

    init {
        enabler.execute(
            viewModelScope,
            FeatureEnabler.Params(
                mutableListOf(initialFeature),
                location.enabledFeatures
            )
        ) { result ->
            @Suppress("UNCHECKED_CAST")
            feature.setValue((result as ResultState<List<Feature>>).data?.firstOrNull())
        }
    }
}
