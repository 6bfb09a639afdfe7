/*
 * Placeholder card built on AstroSummaryView, reporting the same icon resource id as
 * HeatStressView.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet

class HeatStressPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : AstroSummaryView(context, attrs, defStyleAttr) {

    override val iconResId: Int
        get() = 2131231399
}
