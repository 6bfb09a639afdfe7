package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheConfigPairFactory : Function2<Scope, ParametersHolder, CacheConfigPair> {
  override fun invoke(centreId: Scope, array: ParametersHolder): CacheConfigPair {
    // Both lookups finish before construction, so a failing lookup leaves no partly built
    // CacheConfigPair.
    val feedbackRepository = centreId.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    val profilePreferences = centreId.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    return CacheConfigPair(feedbackRepository, profilePreferences)
  }
}
