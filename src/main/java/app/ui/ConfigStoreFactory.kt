package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigStoreFactory : Function2<Scope, ParametersHolder, LocationFilterMapper> {
  override fun invoke(result: Scope, format: ParametersHolder): LocationFilterMapper {
    val distance = result.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    // The cast throws if the lookup returns null or a different type.
    val preferences = distance as ProfilePreferences
    return LocationFilterMapper(preferences)
  }
}
