package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory84 : Lambda<LookupFunction>(2),
    Function2<CreationExtras, ArgumentReader, LookupFunction> {

    override fun invoke(extras: CreationExtras, args: ArgumentReader): LookupFunction {
        // Two dependencies are resolved from extras by class; args is not read.
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val eventRepository: EventRepository = extras.get(EventRepository::class, null, null)

        // Preferences precede the repository, matching LookupFunction's parameter order.
        return LookupFunction(profilePreferences, eventRepository)
    }
}
