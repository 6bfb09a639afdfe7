package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoggerFactory : Function2<Scope, ParametersHolder, ActionHandler> {
  override fun invoke(recipient: Scope, service: ParametersHolder): ActionHandler {
    // twoDToLatLngs holds the FeatureRepository; a null or mismatched result throws.
    val twoDToLatLngs = recipient.get<FeatureRepository>(FeatureRepository::class, null, null)
    val location = twoDToLatLngs as FeatureRepository
    return ActionHandler(location)
  }
}
