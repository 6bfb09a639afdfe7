/*
 * Koin factory that resolves the unqualified UserRepository from the scope and returns a new
 * ProfileVersionUseCase wrapping it.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkBindingFactory : Function2<Scope, ParametersHolder, ProfileVersionUseCase> {
  override fun invoke(sync: Scope, index: ParametersHolder): ProfileVersionUseCase {
    // The index argument is unused.
    val repository = sync.get<UserRepository>(UserRepository::class, null, null)
    return ProfileVersionUseCase(repository)
  }
}
