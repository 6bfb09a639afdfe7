package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigAuthFactory : Function2<Scope, ParametersHolder, RequestHandler> {
  override fun invoke(username: Scope, password: ParametersHolder): RequestHandler {
    // Both lookups run before construction, so a failing lookup leaves no partly built
    // RequestHandler.
    val profilePreferences = username.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val userRepository = username.get<UserRepository>(UserRepository::class, null, null)
    return RequestHandler(profilePreferences, userRepository)
  }
}
