package app.ui

import app.ui.amB
import app.ui.amH

object ProfileFactory : Function2<amH, amB, ProfileBinding> {
  override fun invoke(historyManager: amH, result: amB): ProfileBinding {
    // centreRepository holds the SourceRepository; a mismatched result throws.
    val name = historyManager.RemoteActionCompatParcelizer(SourceRepository::class, null, null)
    val centreRepository = name as SourceRepository
    return ProfileBinding(centreRepository)
  }
}
