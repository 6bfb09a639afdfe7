package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigClientBindingFactory : Function2<Scope, ParametersHolder, DismissNotificationFunction> {
  override fun invoke(request: Scope, callback: ParametersHolder): DismissNotificationFunction {
    // Both lookups run first; a null or wrongly typed result throws before the
    // DismissNotificationFunction exists.
    val preferences = request.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = request.get<UserRepository>(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return DismissNotificationFunction(profilePreferences, userRepository)
  }
}
