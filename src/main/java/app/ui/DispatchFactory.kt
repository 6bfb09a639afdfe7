/*
 * Koin factory that resolves the unqualified WidgetRepository from the scope and passes it to a
 * new AirQualityLoader.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DispatchFactory : Function2<Scope, ParametersHolder, AirQualityLoader> {
  override fun invoke(handler: Scope, instance: ParametersHolder): AirQualityLoader {
    val repository = handler.get<WidgetRepository>(WidgetRepository::class, null, null)
    return AirQualityLoader(repository)
  }
}
