package app.ui

import app.ui.amB
import app.ui.amH

object VoidHolderFactory : Function2<amH, amB, CollectNearbyHazards> {
  override fun invoke(name: amH, version: amB): CollectNearbyHazards =
      CollectNearbyHazards()
}
