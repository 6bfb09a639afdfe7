package app.ui

import app.ui.amB
import app.ui.amH

object ConfigClientBindingFactory : Function2<amH, amB, DismissNotificationFunction> {
  override fun invoke(request: amH, callback: amB): DismissNotificationFunction {
    // Both lookups run first; a null or wrongly typed result throws before the
    // DismissNotificationFunction exists.
    val preferences = request.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = request.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return DismissNotificationFunction(profilePreferences, userRepository)
  }
}
