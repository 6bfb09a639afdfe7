package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds a ToolTipViewModel from one SessionBundle lookup; args are ignored.
 */
internal object SettingsFactory :
    (amH, amB) -> ToolTipViewModel {
    override fun invoke(extras: amH, args: amB): ToolTipViewModel {
        return ToolTipViewModel(
            sessionBundle = extras.RemoteActionCompatParcelizer(SessionBundle::class, null, null) as SessionBundle,
        )
    }
}
