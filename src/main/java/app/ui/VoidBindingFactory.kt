package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Ignores both arguments and returns a fresh NearestCctvFinder each call.
 */
object VoidBindingFactory : Function2<amH, amB, NearestCctvFinder> {
  override fun invoke(name: amH, bitmap: amB): NearestCctvFinder =
      NearestCctvFinder()
}
