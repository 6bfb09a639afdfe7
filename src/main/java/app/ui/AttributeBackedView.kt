/*
 * Abstract View base that only passes the three standard View constructors through and holds
 * protected mutable numeric fields for subclasses to read and write. It adds no drawing, measuring
 * or touch logic.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base subclass of [View] that keeps numeric state for its subclasses.
 */
abstract class AttributeBackedView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    protected var slot = 0

    /**
     * Only field that starts non-zero; every other field starts at zero.
     */
    protected var defaultScale = 1.0f


    protected var count = 0
    protected var mode = 0

    protected var index = 0

    protected var gapA = 0F
    protected var ratioA = 0F

    protected var offsetA = 0F
    protected var offsetB = 0F

    protected var scaleA = 0F
    protected var scaleB = 0F
    protected var scaleC = 0F

    protected var alphaA = 0F
    protected var alphaB = 0F

    protected var gapB = 0F


}
