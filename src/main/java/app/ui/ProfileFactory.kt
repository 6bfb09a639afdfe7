/*
 * Builds a ProfileBinding for Koin around the SourceRepository resolved from the scope, passing no
 * qualifier and no injected parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileFactory : Function2<Scope, ParametersHolder, ProfileBinding> {
  override fun invoke(historyManager: Scope, result: ParametersHolder): ProfileBinding {
    val centreRepository = historyManager.get<SourceRepository>(SourceRepository::class, null, null)
    return ProfileBinding(centreRepository)
  }
}
