/*
 * Koin factory that resolves the unqualified FeatureRepository from the scope and passes it to a
 * new ActionHandler.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoggerFactory : Function2<Scope, ParametersHolder, ActionHandler> {
  override fun invoke(recipient: Scope, service: ParametersHolder): ActionHandler {
    val location = recipient.get<FeatureRepository>(FeatureRepository::class, null, null)
    return ActionHandler(location)
  }
}
