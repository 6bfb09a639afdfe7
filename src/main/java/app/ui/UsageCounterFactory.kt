/*
 * Builds a UsageCounter from the ProfilePreferences resolved out of the given Koin scope, one new
 * instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UsageCounterFactory : (Scope, ParametersHolder) -> UsageCounter {
    override fun invoke(extras: Scope, reader: ParametersHolder): UsageCounter {
        val dep = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        return UsageCounter(dep)
    }
}
