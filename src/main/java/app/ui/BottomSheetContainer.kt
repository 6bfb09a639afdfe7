/*
 * FrameLayout that lets callers set the state of the BottomSheetBehavior attached to it.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetContainer : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setState(state: Int) {
        // BottomSheetBehavior.from throws unless this view's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        BottomSheetBehavior.from(this).state = state
    }
}
