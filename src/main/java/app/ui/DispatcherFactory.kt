package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DispatcherFactory : Function2<Scope, ParametersHolder, ByIndexLookup> {
  override fun invoke(email: Scope, password: ParametersHolder): ByIndexLookup {
    // The name variable holds the WidgetRepository, not a string name.
    val name = email.get<WidgetRepository>(WidgetRepository::class, null, null)
    val repository = name as WidgetRepository
    return ByIndexLookup(repository)
  }
}
