package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory83 : Lambda<EventLocationLoader>(2),
    Function2<CreationExtras, ArgumentReader, EventLocationLoader> {

    /**
     * The geocoder is resolved alongside the event repository and preferences; args is unused.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): EventLocationLoader {
        val eventRepository: EventRepository = extras.get(EventRepository::class, null, null)
        val oneMapGeocoder: OneMapGeocoder = extras.get(OneMapGeocoder::class, null, null)
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        // Arguments are passed positionally in the order EventLocationLoader declares them.
        return EventLocationLoader(eventRepository, oneMapGeocoder, profilePreferences)
    }
}
