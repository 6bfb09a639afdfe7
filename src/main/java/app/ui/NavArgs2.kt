package app.ui

import android.os.Bundle
import sg.gov.brametro.R

class NavArgs2 {
    private data class DefaultNavArgs (
        var defaultNav: String? = null
    ): NavigationAction {
        override fun getActionId(): Int = R.id.action_alerts_to_features_alerts
        override fun getExtras(): Bundle {
                // A new Bundle is built on each read. A null defaultNav is still stored under its
                // key.
                val args = Bundle()
                args.putString("defaultNav", defaultNav)
                return args
            }
    }

    companion object {
        fun create(defaultNav: String?): NavigationAction = DefaultNavArgs(defaultNav)
    }

}
