/*
 * Builds a NotificationAcknowledger from a NotificationService and ProfilePreferences, both
 * resolved out of the given Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationAcknowledgerFactory : (Scope, ParametersHolder) -> NotificationAcknowledger {
    override fun invoke(extras: Scope, reader: ParametersHolder): NotificationAcknowledger {
        val firstArg = extras.get(NotificationService::class, null, null) as NotificationService
        val secondArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // Arguments follow the constructor's order, with the service first and the preferences
        // second.
        return NotificationAcknowledger(firstArg, secondArg)
    }
}
