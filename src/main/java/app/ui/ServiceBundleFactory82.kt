/*
 * Builds a SyncCalendarUseCase from three scope lookups (ProfilePreferences, EventRepository and
 * UserRepository), each the default unqualified binding.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory82 : Lambda<SyncCalendarUseCase>(2),
    Function2<Scope, ParametersHolder, SyncCalendarUseCase> {

    override fun invoke(extras: Scope, args: ParametersHolder): SyncCalendarUseCase {
        // The lookups run one after another, so a missing earlier binding throws before the later
        // ones are tried.
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val eventRepository: EventRepository = extras.get(EventRepository::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        return SyncCalendarUseCase(profilePreferences, eventRepository, userRepository)
    }
}
