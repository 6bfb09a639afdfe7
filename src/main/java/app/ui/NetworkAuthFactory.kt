package app.ui

import app.ui.amB
import app.ui.amH

object NetworkAuthFactory : Function2<amH, amB, ProfileTripsLoader> {
  /**
   * User repository first, trip list repository second, as ProfileTripsLoader takes them;
   * profileVersion is ignored.
   */
  override fun invoke(refreshToken: amH, profileVersion: amB): ProfileTripsLoader {
    val name = refreshToken.RemoteActionCompatParcelizer(UserRepository::class, null, null)
    val repository = name as UserRepository
    val repository2 = refreshToken.RemoteActionCompatParcelizer(TripListRepository::class, null, null)
    val tripListRepository = repository2 as TripListRepository
    return ProfileTripsLoader(repository, tripListRepository)
  }
}
