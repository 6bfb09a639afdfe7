package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkBindingFactory : Function2<Scope, ParametersHolder, ProfileVersionUseCase> {
  override fun invoke(sync: Scope, index: ParametersHolder): ProfileVersionUseCase {
    // The name variable holds the UserRepository; the index argument is unused.
    val name = sync.get<UserRepository>(UserRepository::class, null, null)
    val repository = name as UserRepository
    return ProfileVersionUseCase(repository)
  }
}
