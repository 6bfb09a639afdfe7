package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory86 : Lambda<EventWeatherEnricher>(2),
    Function2<CreationExtras, ArgumentReader, EventWeatherEnricher> {

    /**
     * Only SourceRepository is needed; args is unused, and each call builds a new enricher.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): EventWeatherEnricher {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return EventWeatherEnricher(sourceRepository)
    }
}
