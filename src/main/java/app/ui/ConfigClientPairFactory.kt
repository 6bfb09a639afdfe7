/*
 * Creates a GeocodeUseCase for Koin, first fetching ProfilePreferences and then UserRepository
 * from the scope; each call to invoke yields a fresh instance.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigClientPairFactory : Function2<Scope, ParametersHolder, GeocodeUseCase> {
  override fun invoke(factory: Scope, list: ParametersHolder): GeocodeUseCase {
    val profilePreferences = factory.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val userRepository = factory.get<UserRepository>(UserRepository::class, null, null)
    return GeocodeUseCase(profilePreferences, userRepository)
  }
}
