/*
 * Koin factory that resolves the unqualified AppRepository from the scope and passes it to a new
 * ReadAction.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SchedulerFactory : Function2<Scope, ParametersHolder, ReadAction> {
  override fun invoke(initArgs: Scope, args: ParametersHolder): ReadAction {
    val repository = initArgs.get<AppRepository>(AppRepository::class, null, null)
    return ReadAction(repository)
  }
}
