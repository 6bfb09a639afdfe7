/*
 * Koin factory that resolves ProfilePreferences and UserRepository from the given scope, without
 * qualifier or parameters, and hands both to a new AcceptHandler.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigClientHolderFactory : Function2<Scope, ParametersHolder, AcceptHandler> {
  override fun invoke(token: Scope, refreshToken: ParametersHolder): AcceptHandler {
    val profilePreferences = token.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val userRepository = token.get<UserRepository>(UserRepository::class, null, null)
    return AcceptHandler(profilePreferences, userRepository)
  }
}
