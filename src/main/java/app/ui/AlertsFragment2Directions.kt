package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import sg.gov.brametro.R

/** Where the alerts inbox navigates: the features and alerts settings, opened on [defaultNav]. */
class AlertsFragment2Directions private constructor() {
    private data class ActionToAlertSettings(val defaultNav: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_alerts_to_features_alerts

        override fun getArguments(): Bundle = Bundle().apply { putString("defaultNav", defaultNav) }
    }

    companion object {
        fun actionToAlertSettings(defaultNav: String?): NavDirections = ActionToAlertSettings(defaultNav)
    }
}
