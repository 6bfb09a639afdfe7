/*
 * Builds a LocationFilterMapper for Koin around the ProfilePreferences resolved from the scope,
 * passing no qualifier and no injected parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigStoreFactory : Function2<Scope, ParametersHolder, LocationFilterMapper> {
  override fun invoke(result: Scope, format: ParametersHolder): LocationFilterMapper {
    val preferences = result.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    return LocationFilterMapper(preferences)
  }
}
