package app.ui

import app.ui.amB
import app.ui.amH

object CacheBindingFactory : Function2<amH, amB, DelegatingRunner> {
  /**
   * Only the feedback repository is needed; the preShownIds argument is never read.
   */
  override fun invoke(uuid: amH, preShownIds: amB): DelegatingRunner {
    val repository = uuid.RemoteActionCompatParcelizer(FeedbackRepository::class, null, null)
    val feedbackRepository = repository as FeedbackRepository
    return DelegatingRunner(feedbackRepository)
  }
}
