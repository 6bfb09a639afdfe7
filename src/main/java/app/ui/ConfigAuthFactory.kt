package app.ui

import app.ui.amB
import app.ui.amH

object ConfigAuthFactory : Function2<amH, amB, RequestHandler> {
  override fun invoke(username: amH, password: amB): RequestHandler {
    // Both lookups run before construction, so a failing cast leaves no partly built
    // RequestHandler.
    val preferences = username.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = username.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return RequestHandler(profilePreferences, userRepository)
  }
}
