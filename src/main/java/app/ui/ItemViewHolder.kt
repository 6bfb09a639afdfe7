/*
 * Holds one list row. It looks up the row's divider, image, spacer and web view once, at creation,
 * and bundles them with the root layout into a WebViewHolder that is used for binding.
 */
package app.ui

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val webViewHolder: WebViewHolder

    init {
        // Each lookup throws with the resource name of the absent view. A layout that lacks any of
        // the four ids therefore fails when the row is created, not when it is bound.
        val divider: View = view.findViewById(R.id.divider) ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.divider
                )
            }"
        )
        val img: ImageView = view.findViewById(R.id.img) ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.img
                )
            }"
        )
        val spacer: View = view.findViewById(R.id.spacer) ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.spacer
                )
            }"
        )
        val text: WebView = view.findViewById(R.id.text) ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.text
                )
            }"
        )
        // The cast assumes the row root is a ConstraintLayout. Any other root throws
        // ClassCastException.
        webViewHolder = WebViewHolder(
            view as ConstraintLayout, divider, img, spacer, text
        )
    }

    /**
     * The returned check reads layoutPosition only when it is invoked. With itemCount 5, rows 0 to
     * 3 give true and row 4 gives false.
     */
    fun isNotLast(itemCount: Int): () -> Boolean = { layoutPosition < itemCount - 1 }
}
