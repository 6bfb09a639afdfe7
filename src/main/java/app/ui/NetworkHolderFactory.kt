/*
 * Koin factory that resolves the unqualified UserRepository from the scope and hands it to a new
 * ProfileWriteUseCase.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkHolderFactory : Function2<Scope, ParametersHolder, ProfileWriteUseCase> {
  override fun invoke(user: Scope, preferences: ParametersHolder): ProfileWriteUseCase {
    val repository = user.get<UserRepository>(UserRepository::class, null, null)
    return ProfileWriteUseCase(repository)
  }
}
