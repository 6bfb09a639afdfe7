/*
 * Creates an AirQualityWidgetLoader from three default scope bindings (SourceRepository,
 * WidgetRepository and ProfilePreferences), passed positionally in that order.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory87 : Lambda<AirQualityWidgetLoader>(2),
    Function2<Scope, ParametersHolder, AirQualityWidgetLoader> {

    /**
     * The three lookups and their order match the WidgetWeatherLoader definition in
     * ServiceBundleFactory90.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): AirQualityWidgetLoader {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)

        return AirQualityWidgetLoader(sourceRepository, widgetRepository, profilePreferences)
    }
}
