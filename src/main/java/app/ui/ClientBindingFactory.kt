package app.ui

import app.ui.amB
import app.ui.amH

object ClientBindingFactory : Function2<amH, amB, ApiCallHandler> {
  override fun invoke(service: amH, arguments: amB): ApiCallHandler {
    // The lookup must yield a UserRepository, or the cast throws.
    val name = service.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val repository = name as UserRepository
    return ApiCallHandler(repository)
  }
}
