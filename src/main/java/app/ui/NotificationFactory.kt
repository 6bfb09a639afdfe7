/*
 * Builds a SessionHolder from the scope's ProfilePreferences and ReadAction, each resolved by type
 * without a qualifier. Injection parameters are ignored.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationFactory : Lambda<SessionHolder>(2), Function2<Scope, ParametersHolder, SessionHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionHolder {
        val profilePreferences = p1.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val readAction = p1.get<ReadAction>(ReadAction::class, null, null)
        // The arguments are positional, with the preferences first.
        val holder = SessionHolder(profilePreferences, readAction)
        return holder
    }
}
