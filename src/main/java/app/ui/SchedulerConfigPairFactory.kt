/*
 * Koin factory that resolves AppRepository and then CacheCleaner from the scope, both unqualified,
 * and passes them in that order to a new ResourceStringUseCase.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SchedulerConfigPairFactory : Function2<Scope, ParametersHolder, ResourceStringUseCase> {
  override fun invoke(place: Scope, source: ParametersHolder): ResourceStringUseCase {
    val repository = place.get<AppRepository>(AppRepository::class, null, null)
    val cacheCleaner = place.get<CacheCleaner>(CacheCleaner::class, null, null)
    return ResourceStringUseCase(repository, cacheCleaner)
  }
}
