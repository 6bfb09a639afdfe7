package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheConfigHolderFactory : Function2<Scope, ParametersHolder, CacheConfigHolder> {
  override fun invoke(repo: Scope, undoReference: ParametersHolder): CacheConfigHolder {
    // Feedback repository first, then preferences, matching the constructor's parameter order;
    // undoReference is never read.
    val repository = repo.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    val preferences = repo.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    val profilePreferences = preferences as ProfilePreferences
    return CacheConfigHolder(feedbackRepository, profilePreferences)
  }
}
