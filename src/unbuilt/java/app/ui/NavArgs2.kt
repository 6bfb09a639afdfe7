package app.ui

import android.os.Bundle
import sg.gov.brametro.R

class NavArgs2 {
    private data class DefaultNavArgs (
        var defaultNav: String? = null
    ): NavigationAction {
        override val actionId: Int = R.id.action_alerts_to_features_alerts
        override val extras: Bundle
            get() {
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
