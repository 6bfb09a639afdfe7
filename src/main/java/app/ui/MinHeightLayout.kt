/*
 * A ConstraintLayout that, after each layout pass, copies its parent's current height into its own
 * minimum height, so later measures never come out shorter than the parent.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class MinHeightLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The new minimum only shapes the next measure, not this one; a parent that is not a
        // ViewGroup makes the cast throw.
        minHeight = (parent as ViewGroup).height
    }

}
