/*
 * Koin factory that returns a new FeedbackCategoryFilter on each call and resolves nothing from
 * the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyHolderFactory : Function2<Scope, ParametersHolder, FeedbackCategoryFilter> {
  override fun invoke(update: Scope, s: ParametersHolder): FeedbackCategoryFilter =
      FeedbackCategoryFilter()
}
