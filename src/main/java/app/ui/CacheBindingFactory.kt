/*
 * Koin factory that builds a new DelegatingRunner from the FeedbackRepository resolved in the
 * calling scope, with no qualifier or injected parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheBindingFactory : Function2<Scope, ParametersHolder, DelegatingRunner> {
  override fun invoke(uuid: Scope, preShownIds: ParametersHolder): DelegatingRunner {
    val feedbackRepository = uuid.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    return DelegatingRunner(feedbackRepository)
  }
}
