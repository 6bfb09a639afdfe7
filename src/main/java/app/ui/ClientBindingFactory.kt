package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClientBindingFactory : Function2<Scope, ParametersHolder, ApiCallHandler> {
  override fun invoke(service: Scope, arguments: ParametersHolder): ApiCallHandler {
    // The lookup must yield a UserRepository, or this line throws.
    val repository = service.get<UserRepository>(UserRepository::class, null, null)
    return ApiCallHandler(repository)
  }
}
