/*
 * Koin factory that resolves the unqualified NotificationService from the scope and wraps it in a
 * new ServiceQuery.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncServiceFactory : Function2<Scope, ParametersHolder, ServiceQuery> {
  override fun invoke(load: Scope, collect: ParametersHolder): ServiceQuery {
    val location = load.get<NotificationService>(NotificationService::class, null, null)
    return ServiceQuery(location)
  }
}
