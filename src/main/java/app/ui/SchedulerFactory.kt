package app.ui

import app.ui.amB
import app.ui.amH

object SchedulerFactory : Function2<amH, amB, ReadAction> {
  /**
   * Creates a new ReadAction per call; the args argument is unused.
   */
  override fun invoke(initArgs: amH, args: amB): ReadAction {
    val name = initArgs.RemoteActionCompatParcelizer(AppRepository::class, null, null)
    val repository = name as AppRepository
    return ReadAction(repository)
  }
}
