package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClientBindingFactory : Function2<Scope, ParametersHolder, ApiCallHandler> {
  override fun invoke(service: Scope, arguments: ParametersHolder): ApiCallHandler {
    // The lookup must yield a UserRepository, or the cast throws.
    val name = service.get<UserRepository>(UserRepository::class, null, null)
    val repository = name as UserRepository
    return ApiCallHandler(repository)
  }
}
