/*
 * Builds a CacheOnlyBinding for Koin by resolving the unqualified FeedbackRepository from the
 * scope; if no matching definition exists, the lookup throws.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheBindingTwoFactory : Function2<Scope, ParametersHolder, CacheOnlyBinding> {
  override fun invoke(context: Scope, argList: ParametersHolder): CacheOnlyBinding {
    val feedbackRepository = context.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    return CacheOnlyBinding(feedbackRepository)
  }
}
