/*
 * Assembles an EventLocationLoader from the scope's EventRepository, OneMapGeocoder and
 * ProfilePreferences, passed in that order.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory83 : Lambda<EventLocationLoader>(2),
    Function2<Scope, ParametersHolder, EventLocationLoader> {

    /**
     * Each get uses a null qualifier and null parameters, so only the default definition of each
     * type is used; any unresolved type makes Koin throw, and no loader is returned.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): EventLocationLoader {
        val eventRepository: EventRepository = extras.get(EventRepository::class, null, null)
        val oneMapGeocoder: OneMapGeocoder = extras.get(OneMapGeocoder::class, null, null)
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        return EventLocationLoader(eventRepository, oneMapGeocoder, profilePreferences)
    }
}
