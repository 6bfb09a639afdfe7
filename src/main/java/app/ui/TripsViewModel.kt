package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileTrip
import sg.gov.brametro.entity.UserProfile

/**
 * trips and tripCount are filled by TripListCallback, and profileResult by the profile callbacks.
 * trips stays null until the first list result.
 */
class TripsViewModel : BooleanResultHolder {
  val profileResult: LiveValue<ResultState<UserProfile>> = LiveValue<ResultState<UserProfile>>()

  val tripCount: LiveValue<Int> = LiveValue<Int>()

  var trips: List<ProfileTrip>? = null

  val preferences: ProfilePreferences

  val alertsUseCase: ProfileAlertsUseCase

  val profileUseCase: ProfileUseCase

  val tripsLoader: ProfileTripsLoader

  constructor(
    preferences: ProfilePreferences,
    alertsUseCase: ProfileAlertsUseCase,
    profileUseCase: ProfileUseCase,
    tripsLoader: ProfileTripsLoader,
  ) : super() {
    this.preferences = preferences
    this.alertsUseCase = alertsUseCase
    this.profileUseCase = profileUseCase
    this.tripsLoader = tripsLoader
  }

  /** Loads the profile's trips into [trips] and [tripCount]. */
  fun getAllProfileTrips() {
    @Suppress("UNCHECKED_CAST")
    profileUseCase.execute(viewModelScope, ProfileUseCase.Params(preferences.profileId), TripListCallback(this) as (Any?) -> Any?)
  }

  /** Saves [feature]'s switch and alerts to the profile; the outcome arrives in [profileResult]. */
  fun savePreferences(feature: Feature?) {
    feature ?: return
    profileResult.setValue(ResultState.Loading())
    @Suppress("UNCHECKED_CAST")
    alertsUseCase.execute(viewModelScope, ProfileAlertsUseCase.Params(preferences.profileId, feature), ProfileResultCallback(this) as (Any?) -> Any?)
  }

  /**
   * Saves the regional hazard feature with its alerts, and the [trips] the alerts follow when the
   * card's switch is on ([alertsOn] false sends no alerts); the outcome arrives in [profileResult].
   */
  fun saveRegionalPreferences(feature: Feature?, alertsOn: Boolean, trips: List<ProfileTrip>?) {
    feature ?: return
    profileResult.setValue(ResultState.Loading())
    val params = ProfileTripsLoader.Params(preferences.profileId, feature, feature.alerts?.takeIf { alertsOn }, trips)
    tripsLoader.execute(viewModelScope, params, ProfileUpdateCallback(this))
  }
}
