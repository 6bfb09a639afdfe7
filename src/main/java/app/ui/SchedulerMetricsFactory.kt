package app.ui

import app.ui.amB
import app.ui.amH

object SchedulerMetricsFactory : Function2<amH, amB, ResourceStringLookup> {
  override fun invoke(uri: amH, progress: amB): ResourceStringLookup {
    // As the names suggest otherwise: cleaner holds the AppRepository, preferences the
    // CacheCleaner.
    val cleaner = uri.RemoteActionCompatParcelizer(AppRepository::class, null, null)
    val repository = cleaner as AppRepository
    val preferences = uri.RemoteActionCompatParcelizer(CacheCleaner::class, null, null)
    val cacheCleaner = preferences as CacheCleaner
    return ResourceStringLookup(repository, cacheCleaner)
  }
}
