package app.ui

import app.ui.amB
import app.ui.amH

object ConfigClientPairFactory : Function2<amH, amB, GeocodeUseCase> {
  override fun invoke(factory: amH, list: amB): GeocodeUseCase {
    // Preferences are fetched before the user repository, matching GeocodeUseCase's parameter
    // order.
    val preferences = factory.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = factory.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return GeocodeUseCase(profilePreferences, userRepository)
  }
}
