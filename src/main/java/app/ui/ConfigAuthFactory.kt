package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigAuthFactory : Function2<Scope, ParametersHolder, RequestHandler> {
  override fun invoke(username: Scope, password: ParametersHolder): RequestHandler {
    // Both lookups run before construction, so a failing cast leaves no partly built
    // RequestHandler.
    val preferences = username.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = username.get<UserRepository>(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return RequestHandler(profilePreferences, userRepository)
  }
}
