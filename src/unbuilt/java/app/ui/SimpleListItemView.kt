package app.ui

import android.content.Context
import android.util.AttributeSet

class SimpleListItemView : AstroSummaryView {

    override fun getLayoutId(): Int = 2131230884

    /**
     * Shorter constructors chain to the three-argument one with null attributes and style 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
