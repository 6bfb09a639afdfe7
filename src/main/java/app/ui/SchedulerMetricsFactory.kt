/*
 * Builds a ResourceStringLookup for Koin from AppRepository and CacheCleaner, resolved in that
 * order from the scope before the constructor runs.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SchedulerMetricsFactory : Function2<Scope, ParametersHolder, ResourceStringLookup> {
  override fun invoke(uri: Scope, progress: ParametersHolder): ResourceStringLookup {
    val repository = uri.get<AppRepository>(AppRepository::class, null, null)
    val cacheCleaner = uri.get<CacheCleaner>(CacheCleaner::class, null, null)
    return ResourceStringLookup(repository, cacheCleaner)
  }
}
