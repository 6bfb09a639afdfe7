package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/** A container laid over the map (legends, readings, the filter panel's anchor) that keeps the touches it gets from the map beneath. */
open class TouchBlockingFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    override fun onTouchEvent(event: MotionEvent): Boolean = true
}
