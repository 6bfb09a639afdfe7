/*
 * A plain View whose onTouchEvent returns false, so it never consumes touches that reach it.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

open class TouchBlockingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
