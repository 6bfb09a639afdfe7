package app.ui

import app.ui.amB
import app.ui.amH

object CacheConfigBindingFactory : Function2<amH, amB, CatalogLookup> {
  override fun invoke(address: amH, state: amB): CatalogLookup {
    // Each result is cast to a non-null type, so a null or mismatched entry throws here.
    val repository = address.RemoteActionCompatParcelizer(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    val preferences = address.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    return CatalogLookup(feedbackRepository, profilePreferences)
  }
}
