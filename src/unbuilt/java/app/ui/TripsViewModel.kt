package app.ui

import app.ui.ApiException
import sg.gov.brametro.entity.ProfileTrip
import sg.gov.brametro.entity.UserProfile

/**
 * trips and tripCount are filled by TripListCallback, and profileResult by the profile callbacks.
 * trips stays null until the first list result.
 */
class TripsViewModel : BaseViewModel {
  val profileResult: ApiException<ApiResult<UserProfile>> = ApiException<ApiResult<UserProfile>>()

  val tripCount: ApiException<Int> = ApiException<Int>()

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
