/*
 * Koin factory that returns a fresh NearestCctvFinder on each call without resolving any
 * dependency.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VoidBindingFactory : Function2<Scope, ParametersHolder, NearestCctvFinder> {
  override fun invoke(name: Scope, bitmap: ParametersHolder): NearestCctvFinder =
      NearestCctvFinder()
}
