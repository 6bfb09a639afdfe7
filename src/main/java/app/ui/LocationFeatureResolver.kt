package app.ui

import sg.gov.brametro.entity.ProfileFeature
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.*

class LocationFeatureResolver(
    private val userRepository: UserRepository,
    private val featureService: FeatureRepository,
    private val profilePreferences: ProfilePreferences,
) : UseCase<LocationFeatureResolver.Params, ResultState<List<UserLocation>>>() {
    data class Params(val profile: UserProfile?, val key: String) {
        // Custom string form instead of the generated one
        override fun toString(): String =
            "AudioAttributesCompatParcelizer(IconCompatParcelizer=$profile, read=$key)"
    }

    override suspend fun execute(params: Params): ResultState<List<UserLocation>> = resolve(params)

    /**
     * Marks which locations in [params.profile] have the feature [params.key] enabled,
     * and counts how many alerts of that feature match the alerts enabled for each location.
     * If [params.profile] is null, loads the profile from the repository.
     *
     * Returns the updated list of [UserLocation] objects (with `featureEnabled`
     * and `alertCount` set).
     */
    suspend fun resolve(params: Params): ResultState<List<UserLocation>> {
        val profile = params.profile ?: UserRepository.ProfileFetcher(
            userRepository,
            profilePreferences.profileId,
        ).fetch().data

        val featureResponse = featureService.fetchFeatures()
        // A null profile or null locations gives an empty success list.
        val locations = profile?.locations ?: ArrayList()

        locations.onEach { location ->
            val enabledFeature = location.enabledFeatures?.find { feat ->
                feat.id == params.key
            }

            // Reset before any early return, so a count from an earlier resolve never carries
            // over.
            location.alertCount = 0
            if (enabledFeature == null) { location.isFeatureEnabled = false; return@onEach }
            location.isFeatureEnabled = true

            // Feature enabled but absent from the service response: featureEnabled stays true and
            // alertCount stays 0.
            val featureData = featureResponse?.data?.find { feat ->
                feat.id == params.key
            } ?: return@onEach

            featureData.alerts?.forEach { alert ->
                location.alertCount = location.alertCount + countAlerts(enabledFeature, alert)
            }
        }

        return ResultState.Success(locations)
    }

    private fun countAlerts(enabledFeature: ProfileFeature, alert: Alert): Int {
        // A RANGE alert adds at most 1, when any sub-alert is enabled. For example, three
        // sub-alerts with two enabled add 1. Other alerts add 1 only when their own id is enabled.
        return if (alert.type == SelectionMode.RANGE.type) {
            val size = alert.alerts?.size ?: 0
            val isActive = size > 0 && (0 until size).any { i ->
                val subAlert = alert.alerts!![i]
                enabledFeature.enabledAlerts?.any { enabled -> enabled.id == subAlert.id } == true
            }
            if (isActive) 1 else 0
        } else {
            if (enabledFeature.enabledAlerts?.any { enabled -> enabled.id == alert.id } == true) 1 else 0
        }
    }
}
