/*
 * A FrameLayout whose own onTouchEvent returns false, so it never consumes a touch that reaches
 * it.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 把觸控事件傳給下面的 View
 */
open class ContainerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
