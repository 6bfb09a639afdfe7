/*
 * Builds a navigation action with a fixed action id that carries an optional defaultNav string in
 * its extras.
 */
package app.ui

import android.os.Bundle
import sg.gov.brametro.R

class NavigationActions {
    private data class DefaultNavAction(
        var defaultNav: String? = null
    ) : NavigationDirections {
        override val actionId = R.id.action_edit_dashboard_to_features_alert
        /**
         * A new Bundle is built on each read, and a null defaultNav is still stored under the
         * "defaultNav" key.
         */
        override val extras: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("defaultNav", defaultNav)
                return bundle
            }

        override fun toString(): String {
            return "RemoteActionCompatParcelizer(AudioAttributesCompatParcelizer=" + defaultNav + ")"
        }
    }

    companion object {
        fun create(defaultNav: String?): NavigationDirections {
            return DefaultNavAction(defaultNav)
        }
    }
}
