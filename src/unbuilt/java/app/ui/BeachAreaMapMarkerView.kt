/*
 * Summary view on AstroSummaryView whose only change is its own fixed resource id from layoutRes;
 * each constructor chains to the three-argument one.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet

class BeachAreaMapMarkerView : AstroSummaryView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // drawable resource id
    override fun layoutRes(): Int {
        return 2131231392
    }
}
