/*
 * Summary view like the marker view, with its own fixed resource id from layoutRes. It also
 * records the beach-details tracking event whenever onShown runs, after the base class handles it.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet

class BeachAreaMapView : AstroSummaryView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // drawable resource id
    override fun layoutRes(): Int {
        return 2131231373
    }

    override fun onShown() {
        super.onShown()
        EventTracker.track(EventTracker.Event.L2_BEACH_WATER_VIEW_DETAILS)
    }
}
