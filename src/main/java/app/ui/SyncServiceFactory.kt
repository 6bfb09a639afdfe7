package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds a new ServiceQuery on every call; the second argument is never read.
 */
object SyncServiceFactory : Function2<amH, amB, ServiceQuery> {
  override fun invoke(load: amH, collect: amB): ServiceQuery {
    val accuracy = load.RemoteActionCompatParcelizer(NotificationService::class, null, null)
    val location = accuracy as NotificationService
    return ServiceQuery(location)
  }
}
