package app.ui

import app.ui.amB
import app.ui.amH

object LoggerFactory : Function2<amH, amB, ActionHandler> {
  override fun invoke(recipient: amH, service: amB): ActionHandler {
    // twoDToLatLngs holds the FeatureRepository; a null or mismatched result throws.
    val twoDToLatLngs = recipient.RemoteActionCompatParcelizer(FeatureRepository::class, null, null)
    val location = twoDToLatLngs as FeatureRepository
    return ActionHandler(location)
  }
}
