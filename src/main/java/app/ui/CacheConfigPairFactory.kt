package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheConfigPairFactory : Function2<Scope, ParametersHolder, CacheConfigPair> {
  override fun invoke(centreId: Scope, array: ParametersHolder): CacheConfigPair {
    // Both lookups finish before construction, so a failing cast leaves no partly built
    // CacheConfigPair.
    val repository = centreId.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    val preferences = centreId.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    return CacheConfigPair(feedbackRepository, profilePreferences)
  }
}
