/*
 * Koin factory that resolves the unqualified ProfilePreferences from the scope and returns a new
 * MapFilterUseCase built on it.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigHolderFactory : Function2<Scope, ParametersHolder, MapFilterUseCase> {
  override fun invoke(bearing: Scope, destination: ParametersHolder): MapFilterUseCase {
    val location = bearing.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    return MapFilterUseCase(location)
  }
}
