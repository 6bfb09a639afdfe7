package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigClientPairFactory : Function2<Scope, ParametersHolder, GeocodeUseCase> {
  override fun invoke(factory: Scope, list: ParametersHolder): GeocodeUseCase {
    // Preferences are fetched before the user repository, matching GeocodeUseCase's parameter
    // order.
    val preferences = factory.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    val repository = factory.get<UserRepository>(UserRepository::class, null, null)
    val userRepository = repository as UserRepository
    return GeocodeUseCase(profilePreferences, userRepository)
  }
}
