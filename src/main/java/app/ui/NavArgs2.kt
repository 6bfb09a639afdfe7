/*
 * Builds the navigation action from alerts to feature alerts, carrying an optional defaultNav
 * string in its argument Bundle. The implementing class is private, so callers can only get an
 * instance through create.
 */
package app.ui

import android.os.Bundle
import sg.gov.brametro.R
import androidx.navigation.NavDirections

class NavArgs2 {
    private data class DefaultNavArgs (
        var defaultNav: String? = null
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_alerts_to_features_alerts
        override fun getArguments(): Bundle {
                val args = Bundle()
                args.putString("defaultNav", defaultNav)
                return args
            }
    }

    companion object {
        fun create(defaultNav: String?): NavDirections = DefaultNavArgs(defaultNav)
    }

}
