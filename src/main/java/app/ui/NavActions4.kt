/*
 * Builds the navigation directions for the webview and areas destinations.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class NavActions4 {
    private data class ActionToWebview(val title: String, val url: String): NavDirections {
        override fun getActionId(): Int = R.id.action_to_webview
        /**
         * The keys "title" and "url" must match the ones WebViewArgs.fromBundle reads, or that
         * call throws for a missing argument.
         */
        override fun getArguments(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                }
            }

    }

    companion object {
        fun actionToWebview(title: String, url: String) : NavDirections = ActionToWebview(title, url)

        fun toAreas(): NavDirections {
            // This action carries no arguments.
            return ActionOnlyNavDirections(R.id.action_select_to_areas)
        }
    }
}
