package app.ui

import app.ui.amB
import app.ui.amH

object CacheConfigPairFactory : Function2<amH, amB, CacheConfigPair> {
  override fun invoke(centreId: amH, array: amB): CacheConfigPair {
    // Both lookups finish before construction, so a failing cast leaves no partly built
    // CacheConfigPair.
    val repository = centreId.RemoteActionCompatParcelizer(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    val preferences = centreId.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    return CacheConfigPair(feedbackRepository, profilePreferences)
  }
}
