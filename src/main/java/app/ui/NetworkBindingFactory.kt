package app.ui

import app.ui.amB
import app.ui.amH

object NetworkBindingFactory : Function2<amH, amB, ProfileVersionUseCase> {
  override fun invoke(sync: amH, index: amB): ProfileVersionUseCase {
    // The name variable holds the UserRepository; the index argument is unused.
    val name = sync.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val repository = name as UserRepository
    return ProfileVersionUseCase(repository)
  }
}
