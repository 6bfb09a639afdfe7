package app.ui

import app.ui.amB
import app.ui.amH

object CacheConfigHolderFactory : Function2<amH, amB, CacheConfigHolder> {
  override fun invoke(repo: amH, undoReference: amB): CacheConfigHolder {
    // Feedback repository first, then preferences, matching the constructor's parameter order;
    // undoReference is never read.
    val repository = repo.RemoteActionCompatParcelizer(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    val preferences = repo.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    return CacheConfigHolder(feedbackRepository, profilePreferences)
  }
}
