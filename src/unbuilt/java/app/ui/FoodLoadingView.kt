/*
 * Placeholder food card. createView clears the issue flag and inflates a fixed layout without
 * binding any child views. It uses the same layoutId and tracking event as FoodCountView.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FoodLoadingView : BaseCardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun createView(parent: ViewGroup): View {
        setIssue(false)
        return LayoutInflater.from(context).inflate(2131558464, parent, false)
    }

    override fun trackScreen() {
        super.trackScreen()
        EventTracker.logEvent(EventTracker.Event.L2_FOOD_ESTABLISHMENT_VIEW_DETAILS)
    }

    override fun layoutId() = 2131231393
}
