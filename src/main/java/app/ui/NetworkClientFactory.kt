package app.ui

import app.ui.amB
import app.ui.amH

object NetworkClientFactory : Function2<amH, amB, ForwardCallFunction> {
  override fun invoke(notification: amH, priority: amB): ForwardCallFunction {
    val name = notification.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    // A null or non-UserRepository result makes this cast throw before construction.
    val repository = name as UserRepository
    return ForwardCallFunction(repository)
  }
}
