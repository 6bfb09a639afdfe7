package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkClientFactory : Function2<Scope, ParametersHolder, ForwardCallFunction> {
  override fun invoke(notification: Scope, priority: ParametersHolder): ForwardCallFunction {
    val name = notification.get<UserRepository>(UserRepository::class, null, null)
    // A null or non-UserRepository result makes this cast throw before construction.
    val repository = name as UserRepository
    return ForwardCallFunction(repository)
  }
}
