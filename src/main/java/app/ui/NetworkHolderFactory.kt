package app.ui

import app.ui.amB
import app.ui.amH

object NetworkHolderFactory : Function2<amH, amB, ProfileWriteUseCase> {
  /**
   * Creates a new ProfileWriteUseCase per call; the preferences argument is unused.
   */
  override fun invoke(user: amH, preferences: amB): ProfileWriteUseCase {
    val name = user.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val repository = name as UserRepository
    return ProfileWriteUseCase(repository)
  }
}
