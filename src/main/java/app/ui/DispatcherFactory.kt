package app.ui

import app.ui.amB
import app.ui.amH

object DispatcherFactory : Function2<amH, amB, ByIndexLookup> {
  override fun invoke(email: amH, password: amB): ByIndexLookup {
    // The name variable holds the WidgetRepository, not a string name.
    val name = email.RemoteActionCompatParcelizer(WidgetRepository::class, null, null)
    val repository = name as WidgetRepository
    return ByIndexLookup(repository)
  }
}
