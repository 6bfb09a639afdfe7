/*
 * Creates a ForwardCallFunction for Koin from the UserRepository resolved in the given scope, with
 * no qualifier or injected parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkClientFactory : Function2<Scope, ParametersHolder, ForwardCallFunction> {
  override fun invoke(notification: Scope, priority: ParametersHolder): ForwardCallFunction {
    val repository = notification.get<UserRepository>(UserRepository::class, null, null)
    return ForwardCallFunction(repository)
  }
}
