/*
 * Wires a WidgetWeatherLoader with SourceRepository, WidgetRepository and ProfilePreferences taken
 * from the Koin scope, in that order.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory90 : Lambda<WidgetWeatherLoader>(2),
    Function2<Scope, ParametersHolder, WidgetWeatherLoader> {

    /**
     * All lookups happen before construction, so a missing binding stops with Koin's resolution
     * error and the loader is never created.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): WidgetWeatherLoader {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)

        return WidgetWeatherLoader(sourceRepository, widgetRepository, profilePreferences)
    }
}
