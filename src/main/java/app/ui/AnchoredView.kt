/*
 * Params gives ConstraintLayout's constraint fields plain-language names, such as below for
 * topToBottom and toStartOf for endToStart. Reading or setting an alias reads or writes the field
 * itself. The generateLayoutParams overrides make every child receive Params, so callers can cast
 * a child's layout params to Params and move it through the aliases.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The map's control layer: a ConstraintLayout whose children are placed by anchors (the parent,
 * id 0, or a sibling's id; View.NO_ID for none), which the filter panel moves as the sheet and the
 * panel change.
 */
open class AnchoredView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Changing an alias takes effect only once the params are set again or a new layout is
     * requested.
     */
    class Params : ConstraintLayout.LayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(width: Int, height: Int) : super(width, height)

        var below: Int
            get() = topToBottom
            set(value) { topToBottom = value }
        var above: Int
            get() = bottomToTop
            set(value) { bottomToTop = value }
        var anchorBottom: Int
            get() = bottomToBottom
            set(value) { bottomToBottom = value }
        var alignTop: Int
            get() = topToTop
            set(value) { topToTop = value }
        var alignStart: Int
            get() = startToStart
            set(value) { startToStart = value }
        var alignEnd: Int
            get() = endToEnd
            set(value) { endToEnd = value }
        var toStartOf: Int
            get() = endToStart
            set(value) { endToStart = value }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ConstraintLayout.LayoutParams = Params(context, attrs)

    /**
     * Children added without params get WRAP_CONTENT for both width and height.
     */
    override fun generateDefaultLayoutParams(): ConstraintLayout.LayoutParams = Params(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Wraps any params passed in, so children added with plain params also get Params.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = Params(p)
}
