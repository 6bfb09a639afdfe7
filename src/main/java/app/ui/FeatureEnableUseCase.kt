/*
 * Marks a feature as enabled on a user location by finding or adding its profile entry, then
 * copying the feature's alert count, alerts and settings onto the location and that entry. The use
 * case wraps this in-place change and returns the same location object as a success.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation

internal class FeatureEnableUseCase : UseCase<FeatureEnableUseCase.Params, ResultState<UserLocation>>() {

    companion object {

        fun enableFeature(location: UserLocation, feature: Feature) {

            // Entries are matched by id; a null list and a missing id both fall through to
            // creating a new entry below.
            var profileFeature = location.enabledFeatures
                    ?.firstOrNull { it.id == feature.id }

            if (profileFeature == null) {
                // Enabled feature id not found in location. Therefore, create new profile feature.
                profileFeature = ProfileFeature(feature.id)
                // A null list is replaced first so the new entry has a list to go into.
                if (location.enabledFeatures == null) {
                    location.enabledFeatures = mutableListOf()
                }
                (location.enabledFeatures as MutableList<ProfileFeature>).add(profileFeature)
            }

            // Update alert count in location
            location.alertCount = feature.alerts?.count { it.enable == true } ?: 0

            // Runs for new and existing entries alike, so enabling an already enabled feature
            // overwrites its earlier alerts and settings.
            profileFeature.enabledAlerts = ProfileMapper.toProfileAlerts(feature.alerts)
            profileFeature.settings = ProfileMapper.toFeatureSettings(feature.settings)
        }
    }

    internal data class Params(val location: UserLocation, val feature: Feature)

    /**
     * Never yields a failure; the location passed in is changed in place and handed back.
     */
    override suspend fun execute(params: Params): ResultState<UserLocation> {
        enableFeature(params.location, params.feature)
        return ResultState.Success(params.location)
    }
}
