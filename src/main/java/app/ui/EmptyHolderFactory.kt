package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Takes nothing from either argument; returns a new FeedbackCategoryFilter each call.
 */
object EmptyHolderFactory : Function2<amH, amB, FeedbackCategoryFilter> {
  override fun invoke(update: amH, s: amB): FeedbackCategoryFilter =
      FeedbackCategoryFilter()
}
