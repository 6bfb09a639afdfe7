/*
 * Abstract base for bar views. It keeps the paints, the path and pixel sizes taken from system
 * display density, plus the colour and value arrays a subclass draws. It fixes the measured height
 * to label, gap and bar stacked.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

abstract class ColoredBarView : View {

    /**
     * One density-independent pixel, truncated to whole pixels, so density 2.75 gives 2.
     */
    protected val dividerPx = (1f * Resources.getSystem().displayMetrics.density).toInt()

    protected val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    protected val path = Path()

    protected val labelHeight = 24 * Resources.getSystem().displayMetrics.density
    @JvmField
    protected var barHeight = 20 * Resources.getSystem().displayMetrics.density
    protected val gapHeight = 4 * Resources.getSystem().displayMetrics.density

    protected var barValue = 0f

    /**
     * Defaults are 13 zero values and 12 grey colours; setColorsAndValues swaps in lists of any
     * length.
     */
    protected var values = Array(13) { 0f }
        private set

    protected var colors = Array(12) { "#9c9c9c" }
        private set

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setColorsAndValues(colors: List<String>?, values: List<Float>?) {
        // If either list is null, neither array changes and no redraw is requested.
        if (colors == null || values == null) {
            return
        }
        this.colors = colors.toTypedArray()
        this.values = values.toTypedArray()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height ignores the spec: at density 2 it is 48 + 8 + 40 = 96 px, and any change to
        // barHeight feeds into the next measure.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            ((labelHeight + gapHeight + barHeight).toInt())
        )
    }
}
