package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory82 : Lambda<SyncCalendarUseCase>(2),
    Function2<CreationExtras, ArgumentReader, SyncCalendarUseCase> {

    /**
     * Resolves three dependencies by class from extras; args is ignored.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): SyncCalendarUseCase {
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val eventRepository: EventRepository = extras.get(EventRepository::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        // Arguments are positional, so this order must stay in step with the SyncCalendarUseCase
        // constructor.
        return SyncCalendarUseCase(profilePreferences, eventRepository, userRepository)
    }
}
