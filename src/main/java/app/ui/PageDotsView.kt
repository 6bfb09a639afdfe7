/*
 * Draws a row of page-indicator dots. The dot at currentDot is filled with the active colour and
 * the rest use the inactive paint. Sizes default to density-scaled values truncated to whole
 * pixels, and styled attributes may override them. Setting count re-measures and redraws the view,
 * while setting currentDot only redraws.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import sg.gov.brametro.R

class PageDotsView : View {
    private val fillPaint: Paint
    private val strokePaint: Paint

    /**
     * The default is truncated to whole pixels. At density 2.625, 10dp is 26.25px and becomes 26.
     */
    private var dotSize: Float = (Resources.getSystem().displayMetrics.density * 10f).toInt().toFloat()
    private var dotSpacing: Float = (Resources.getSystem().displayMetrics.density * 12f).toInt().toFloat()
    private var activeColor = Color.WHITE
    private var inactiveColor = Color.TRANSPARENT
    private var strokeWidth: Float = (Resources.getSystem().displayMetrics.density * 1f).toInt().toFloat()

    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var currentDot: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {
        if (isInEditMode) {
            count = 5
            inactiveColor = Color.LTGRAY
        } else {
            // Attributes are read by raw index: 0 is the active colour, 1 the dot size, 2 the
            // spacing, 3 the stroke width and 4 the inactive colour.
            val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.PageDotsView)
            dotSize = typedArray.getDimension(1, dotSize)
            dotSpacing = typedArray.getDimension(2, dotSpacing)
            activeColor = typedArray.getColor(0, activeColor)
            inactiveColor = typedArray.getColor(4, inactiveColor)
            strokeWidth = typedArray.getDimension(3, strokeWidth)
            typedArray.recycle()
        }

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint.color = activeColor
        fillPaint.style = Paint.Style.FILL

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.color = inactiveColor
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.FILL_AND_STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With count 3, size 10 and spacing 12, the width is 30 + 24 = 54. With count 0 it would
        // be -12, which the next line clamps to 0.
        val allDotsWidth = dotSize * count + dotSpacing * (count - 1)
        val actualWidth = allDotsWidth.coerceAtLeast(0f)
        val actualHeight = dotSize
        // The measured size ignores the parent's measure specs. Height is always one dot.
        setMeasuredDimension(actualWidth.toInt(), actualHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        /**
         * `translationX` 取第一個 dot 的中心點，之後就加 dotSize + dotSpacing
         */

        var translationX: Float
        for (i in 0 until count) {
            // If currentDot is outside 0 until count, no dot is drawn filled.
            if (i == currentDot) {
                // This is the dot's centre. For i = 1, size 10 and spacing 12 it is 15 + 12 = 27.
                translationX = dotSize * ((i + 1) - 0.5f) + dotSpacing * i
                canvas.drawCircle(translationX, (dotSize / 2), dotSize / 2, fillPaint)
            } else {
                translationX = dotSize * ((i + 1) - 0.5f) + dotSpacing * i
                // The radius is reduced by the stroke width, so the stroke drawn around an
                // inactive dot stays inside the dot's cell.
                canvas.drawCircle(translationX, (dotSize / 2), dotSize / 2 - strokeWidth, strokePaint)
            }
        }
    }
}
