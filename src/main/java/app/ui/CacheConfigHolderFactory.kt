/*
 * Koin factory for CacheConfigHolder that resolves FeedbackRepository and then ProfilePreferences
 * from the same scope, both unqualified, and passes them to the constructor in that order.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheConfigHolderFactory : Function2<Scope, ParametersHolder, CacheConfigHolder> {
  override fun invoke(repo: Scope, undoReference: ParametersHolder): CacheConfigHolder {
    val feedbackRepository = repo.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    val profilePreferences = repo.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    return CacheConfigHolder(feedbackRepository, profilePreferences)
  }
}
