/*
 * Koin factory function that resolves the unqualified TripListRepository from the given scope and
 * passes it to a new ProfileUseCase.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthFactory : Function2<Scope, ParametersHolder, ProfileUseCase> {
  override fun invoke(context: Scope, attrs: ParametersHolder): ProfileUseCase {
    val tripListRepository = context.get<TripListRepository>(TripListRepository::class, null, null)
    return ProfileUseCase(tripListRepository)
  }
}
