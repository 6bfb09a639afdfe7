/*
 * Builds a DismissNotificationFunction for Koin from ProfilePreferences and UserRepository,
 * resolved in that order from the scope; if either lookup throws, no instance is constructed.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigClientBindingFactory : Function2<Scope, ParametersHolder, DismissNotificationFunction> {
  override fun invoke(request: Scope, callback: ParametersHolder): DismissNotificationFunction {
    val profilePreferences = request.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val userRepository = request.get<UserRepository>(UserRepository::class, null, null)
    return DismissNotificationFunction(profilePreferences, userRepository)
  }
}
