/*
 * Placeholder card built on AstroSummaryView, sharing its icon resource id with
 * MosquitoClusterView and NoClusterView.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet

class MosquitoClusterPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : AstroSummaryView(context, attrs, defStyleAttr) {

    override val iconResId: Int
        get() = 2131231400
}
