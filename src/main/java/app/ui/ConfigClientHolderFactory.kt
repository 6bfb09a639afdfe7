package app.ui

import app.ui.amB
import app.ui.amH

object ConfigClientHolderFactory : Function2<amH, amB, AcceptHandler> {
  /**
   * The refreshToken argument is ignored; preferences, then user repository, feed the constructor.
   */
  override fun invoke(token: amH, refreshToken: amB): AcceptHandler {
    val preferences = token.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = token.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return AcceptHandler(profilePreferences, userRepository)
  }
}
