/*
 * Builds a ByIndexLookup for Koin around the WidgetRepository resolved from the given scope with
 * no qualifier.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DispatcherFactory : Function2<Scope, ParametersHolder, ByIndexLookup> {
  override fun invoke(email: Scope, password: ParametersHolder): ByIndexLookup {
    val repository = email.get<WidgetRepository>(WidgetRepository::class, null, null)
    return ByIndexLookup(repository)
  }
}
