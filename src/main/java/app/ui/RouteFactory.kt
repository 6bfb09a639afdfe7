package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds a SessionState from one scope lookup; args are never read.
 */
internal object RouteFactory :
    (amH, amB) -> SessionState {
    override fun invoke(extras: amH, args: amB): SessionState {
        return SessionState(
            extras.RemoteActionCompatParcelizer(ProfilePreferences::class, null, null) as ProfilePreferences,
        )
    }
}
