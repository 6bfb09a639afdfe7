/*
 * Abstract card for an astronomy summary that clears isLoading as soon as it is constructed,
 * through whichever constructor is used, and supplies no bottom view.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class AstroSummaryView : BaseCardView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isLoading = false
    }

    override fun inflateBottomView(parent: ViewGroup): View? = null
    override fun createView(parent: ViewGroup): View {
        // Inflates with the parent's context and attachToRoot false, leaving the caller to add the
        // returned view.
        val view = LayoutInflater.from(parent.context).inflate(2131558459, parent, false)

        return view
    }
}
