/*
 * Presents a compact summary card that differs from AstroSummaryView only by returning a compact
 * piped-water icon; every constructor chains to the three-argument form.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.util.AttributeSet

class DrainWaterCompactView : AstroSummaryView {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override fun getIconRes(): Int {
        return R.drawable.ic_piped_water_compact
    }
}
