package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheConfigBindingFactory : Function2<Scope, ParametersHolder, CatalogLookup> {
  override fun invoke(address: Scope, state: ParametersHolder): CatalogLookup {
    // Each result is taken as its non-null type, so a mismatched entry throws here.
    val feedbackRepository = address.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    val profilePreferences = address.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    return CatalogLookup(feedbackRepository, profilePreferences)
  }
}
