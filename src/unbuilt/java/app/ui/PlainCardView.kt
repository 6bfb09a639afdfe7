package app.ui

import android.content.Context
import android.util.AttributeSet

/**
 * Card view that only supplies its own icon.
 */
class PlainCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AstroSummaryView(context, attrs, defStyle) {

    /**
     * Same icon resource as RainfallCardView. Everything else is inherited.
     */
    override fun getIconResource() = 2131231636
}
