package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory87 : Lambda<AirQualityWidgetLoader>(2),
    Function2<CreationExtras, ArgumentReader, AirQualityWidgetLoader> {

    /**
     * Three dependencies are resolved from extras by class; args plays no part.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): AirQualityWidgetLoader {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)

        // The order mirrors WidgetWeatherLoader's; it must still match AirQualityWidgetLoader's
        // own constructor.
        return AirQualityWidgetLoader(sourceRepository, widgetRepository, profilePreferences)
    }
}
