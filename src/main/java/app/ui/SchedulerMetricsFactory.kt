package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SchedulerMetricsFactory : Function2<Scope, ParametersHolder, ResourceStringLookup> {
  override fun invoke(uri: Scope, progress: ParametersHolder): ResourceStringLookup {
    // As the names suggest otherwise: cleaner holds the AppRepository, preferences the
    // CacheCleaner.
    val cleaner = uri.get<AppRepository>(AppRepository::class, null, null)
    val repository = cleaner as AppRepository
    val preferences = uri.get<CacheCleaner>(CacheCleaner::class, null, null)
    val cacheCleaner = preferences as CacheCleaner
    return ResourceStringLookup(repository, cacheCleaner)
  }
}
