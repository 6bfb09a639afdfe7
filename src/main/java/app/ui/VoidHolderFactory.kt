/*
 * Koin factory that creates a new CollectNearbyHazards on every call and looks nothing up in the
 * scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VoidHolderFactory : Function2<Scope, ParametersHolder, CollectNearbyHazards> {
  override fun invoke(name: Scope, version: ParametersHolder): CollectNearbyHazards =
      CollectNearbyHazards()
}
