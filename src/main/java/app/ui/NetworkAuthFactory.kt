/*
 * Builds a ProfileTripsLoader for Koin from UserRepository and TripListRepository, both resolved
 * unqualified from the same scope in that order before the constructor runs.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkAuthFactory : Function2<Scope, ParametersHolder, ProfileTripsLoader> {
  override fun invoke(refreshToken: Scope, profileVersion: ParametersHolder): ProfileTripsLoader {
    val repository = refreshToken.get<UserRepository>(UserRepository::class, null, null)
    val tripListRepository = refreshToken.get<TripListRepository>(TripListRepository::class, null, null)
    return ProfileTripsLoader(repository, tripListRepository)
  }
}
