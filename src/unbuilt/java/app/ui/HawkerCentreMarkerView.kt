/*
 * AstroSummaryView subclass that only overrides layoutId. Its shorter constructors chain down with
 * null attrs and a defStyle of 0.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet

class HawkerCentreMarkerView constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : AstroSummaryView(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun layoutId(): Int {
        return 2131231396
    }
}
