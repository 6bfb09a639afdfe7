package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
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
}
