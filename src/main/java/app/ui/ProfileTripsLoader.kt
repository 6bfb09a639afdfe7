/*
 * Updates a user profile with one feature whose enabled flag is inverted, carrying the mapped
 * alerts and settings mapped from null. When the trips hazard alert is involved, the user's trips
 * are then sent as well. The profile update always runs first, and the trip request runs only
 * after it succeeds.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Alert
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileTrip
import sg.gov.brametro.entity.UserProfile

class ProfileTripsLoader(
    private val userRepository: UserRepository,
    private val tripListRepository: TripListRepository,
) : UseCase<ProfileTripsLoader.Params, ResultState<UserProfile>>() {

    data class Params(
        val profileId: String,
        val feature: Feature,
        val alerts: List<Alert>?,
        val trips: List<ProfileTrip>?
    )

    override suspend fun execute(params: Params): ResultState<UserProfile> {
        return load(params)
    }

    suspend fun load(params: Params): ResultState<UserProfile> {
        val alerts = ProfileMapper.toProfileAlerts(params.alerts)
        val featureSettings = ProfileMapper.toFeatureSettings(null)

        // The feature is sent with its enabled state toggled
        val feature1 =ProfileFeature(
            params.feature.id,
            !params.feature.enable,
            alerts,
            featureSettings
        )

        val features = listOf(feature1)

        val settings = AppSettings2(features = features)

        val result = userRepository.updateProfile(params.profileId, settings)
        val firstAlert = alerts.firstOrNull()
        // Trips are sent only if the first mapped alert has the trips id, the incoming feature is
        // enabled (so it goes out disabled) and the profile update succeeded.
        return if (firstAlert?.id == "regional_hazard_alert_trips" &&
            params.feature.enable &&
            result is ResultState.Success) {
            val tripDtos = ProfileMapper.toLocationDateRanges(params.trips)
            val subscription = TripList(
                 tripDtos,
            )
            return when (val tripListResult =
                tripListRepository.fetchTrips(params.profileId, subscription)) {
                is ResultState.Success -> {
                    // On success the profile update result is returned, not the trip result.
                    result
                }

                else -> {
                    // Any non-success trip result is read as a Failure, and its error replaces the
                    // successful profile result.
                    ResultState.Failure((tripListResult as ResultState.Failure).error)
                }
            }
        } else {
            result
        }
    }
}
