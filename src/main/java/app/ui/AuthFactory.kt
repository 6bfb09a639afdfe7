package app.ui

import app.ui.amB
import app.ui.amH

object AuthFactory : Function2<amH, amB, ProfileUseCase> {
  override fun invoke(context: amH, attrs: amB): ProfileUseCase {
    // Only the TripListRepository is needed; the attrs argument is never read.
    val name = context.RemoteActionCompatParcelizer(TripListRepository::class, null, null)
    val tripListRepository = name as TripListRepository
    return ProfileUseCase(tripListRepository)
  }
}
