package app.ui

import android.content.Context
import android.util.AttributeSet

class BeachAreaPlaceholderView : AstroSummaryView {

    override fun getLayoutId(): Int = 2131231589

    /**
     * Shorter constructors pass null attributes and style 0 down to the three-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
