package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SchedulerConfigPairFactory : Function2<Scope, ParametersHolder, ResourceStringUseCase> {
  override fun invoke(place: Scope, source: ParametersHolder): ResourceStringUseCase {
    // The value named cleaner is the AppRepository, and preferences is the CacheCleaner, despite
    // their names.
    val cleaner = place.get<AppRepository>(AppRepository::class, null, null)
    val repository = cleaner as AppRepository
    val preferences = place.get<CacheCleaner>(CacheCleaner::class, null, null)
    val cacheCleaner = preferences as CacheCleaner
    return ResourceStringUseCase(repository, cacheCleaner)
  }
}
