package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class NavActions4 {
    private data class ActionToWebview(val title: String, val url: String): NavDirections {
        override val actionId: Int = R.id.action_to_webview
        /**
         * Keys must match those WebViewArgs.fromBundle reads; a fresh Bundle is built on every
         * read.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                }
            }

    }

    companion object {
        fun actionToWebview(title: String, url: String) : NavDirections = ActionToWebview(title, url)
    }
}
