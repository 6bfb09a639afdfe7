/*
 * Koin definition that fetches the default SourceRepository from the scope and wraps it in a new
 * EventWeatherEnricher each time it is invoked.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory86 : Lambda<EventWeatherEnricher>(2),
    Function2<Scope, ParametersHolder, EventWeatherEnricher> {

    override fun invoke(extras: Scope, args: ParametersHolder): EventWeatherEnricher {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return EventWeatherEnricher(sourceRepository)
    }
}
