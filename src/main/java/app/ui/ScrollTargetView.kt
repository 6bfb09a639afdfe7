package app.ui

import androidx.core.widget.NestedScrollView
import sg.gov.brametro.R
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Scrolling container that does not handle touches above the bottom of a target view
 * inside its first child.
 */
class ScrollTargetView : NestedScrollView {
    private var targetId = 0

    /** Target view looked up by [targetId] inside the first child.  */
    private var childView: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val resources = context
                .obtainStyledAttributes(attrs, R.styleable.ScrollTargetView)
        // 0 means no target, so childView stays null.
        targetId = resources.getResourceId(0, 0)
        resources.recycle()
    }

    // On attach, look up the target view inside the first child.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val child = getChildAt(0)
        if (child != null && targetId != 0) {
            // Looked up once per attach, so a target added or replaced later is not seen.
            childView = child.findViewById(targetId)
        }
    }

    /** Touches above the bottom of the target view are not handled.  */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // bottom is in content coordinates, and subtracting scrollY moves it into view
        // coordinates. Bottom 300 with scrollY 100 ignores touches above y 200. With no target,
        // nothing is ignored at y ≥ 0.
        return if (event.y < (childView?.bottom ?: 0) - scrollY) {
            false
        } else super.onTouchEvent(event)
    }
}
