package app.ui

import app.ui.amB
import app.ui.amH

object CacheBindingTwoFactory : Function2<amH, amB, CacheOnlyBinding> {
  /**
   * Creates a new CacheOnlyBinding per call; the argList argument is ignored.
   */
  override fun invoke(context: amH, argList: amB): CacheOnlyBinding {
    val repository = context.RemoteActionCompatParcelizer(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    return CacheOnlyBinding(feedbackRepository)
  }
}
