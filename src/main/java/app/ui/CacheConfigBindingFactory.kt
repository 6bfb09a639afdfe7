package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheConfigBindingFactory : Function2<Scope, ParametersHolder, CatalogLookup> {
  override fun invoke(address: Scope, state: ParametersHolder): CatalogLookup {
    // Each result is cast to a non-null type, so a null or mismatched entry throws here.
    val repository = address.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    val preferences = address.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    return CatalogLookup(feedbackRepository, profilePreferences)
  }
}
