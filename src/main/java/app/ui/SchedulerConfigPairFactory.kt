package app.ui

import app.ui.amB
import app.ui.amH

object SchedulerConfigPairFactory : Function2<amH, amB, ResourceStringUseCase> {
  override fun invoke(place: amH, source: amB): ResourceStringUseCase {
    // The value named cleaner is the AppRepository, and preferences is the CacheCleaner, despite
    // their names.
    val cleaner = place.RemoteActionCompatParcelizer(AppRepository::class, null, null)
    val repository = cleaner as AppRepository
    val preferences = place.RemoteActionCompatParcelizer(CacheCleaner::class, null, null)
    val cacheCleaner = preferences as CacheCleaner
    return ResourceStringUseCase(repository, cacheCleaner)
  }
}
