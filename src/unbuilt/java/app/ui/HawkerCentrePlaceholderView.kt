/*
 * Placeholder card that inherits everything from AstroSummaryView except the icon resource id it
 * reports.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet

class HawkerCentrePlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : AstroSummaryView(context, attrs, defStyleAttr) {

    override val iconResId: Int
        get() = 2131231753
}
