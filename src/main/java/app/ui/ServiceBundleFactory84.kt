/*
 * Resolves ProfilePreferences and EventRepository from the Koin scope and returns a new
 * LookupFunction built from both, in that order.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory84 : Lambda<LookupFunction>(2),
    Function2<Scope, ParametersHolder, LookupFunction> {

    /**
     * The scope argument supplies every dependency, and resolution failures propagate out of
     * invoke to Koin's caller.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): LookupFunction {
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val eventRepository: EventRepository = extras.get(EventRepository::class, null, null)

        return LookupFunction(profilePreferences, eventRepository)
    }
}
