package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigClientHolderFactory : Function2<Scope, ParametersHolder, AcceptHandler> {
  /**
   * The refreshToken argument is ignored; preferences, then user repository, feed the constructor.
   */
  override fun invoke(token: Scope, refreshToken: ParametersHolder): AcceptHandler {
    val preferences = token.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = token.get<UserRepository>(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return AcceptHandler(profilePreferences, userRepository)
  }
}
