/*
 * Draws a segmented bar like RangeBarChartView, with three differences: there is no side padding,
 * parts are separated by dividerPx and part widths are truncated to whole pixels. Labels appear
 * only at the two ends of the bar. The first label is left-aligned at the bar's start and the last
 * is right-aligned at its end, both placed gapHeight below the bar. The outline follows the drawn
 * parts rather than the view width.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import sg.gov.brametro.R

class SegmentBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ColoredBarView(context, attrs, defStyle) {

    /**
     * Radius of the rounded ends: 5 units at system density.
     */
    private var cornerRadius = 5f * Resources.getSystem().displayMetrics.density

    /** The gap between two parts (the bar's divider width) and between the bar and its labels. */
    private val spacing: Float get() = dividerPx.toFloat()
    private val textMargin: Float get() = gapHeight
    /**
     * Anti-aliased paint owned by this view for the end labels, set up separately from the
     * inherited paints.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        fillPaint.style = Paint.Style.FILL
        strokePaint.apply {
            // Truncated to whole pixels, so density 2.75 gives a 2 px stroke.
            strokeWidth = (1f * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            color = Color.parseColor("#1A323232")
            style = Paint.Style.STROKE
        }

        textPaint.apply {
            color = Color.parseColor("#CC323232")
            style = Paint.Style.FILL
            textSize = resources.getDimension(R.dimen.caption) as Float
            typeface = FontLoader.load(context, R.font.cabin_regular)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val numParts = colors.size
        // Widths are truncated to whole pixels: width 301 with spacing 4 and 3 parts leaves 293,
        // so each part is 97 and the bar ends at 3 * 97 + 2 * 4 = 299, short of the view's right
        // edge.
        val availableWidth = (width - (spacing * (numParts - 1))).toInt()
        val partWidth = availableWidth / numParts

        for (i in 0 until numParts) {
            // Parts start at the left edge with no padding; with the numbers above, part 2 begins
            // at 2 * 97 + 2 * 4 = 202.
            val x: Float = (partWidth * i) + (spacing * i)
            val nextX: Float = x + partWidth
            val top = 0f
            val bottom: Float = barHeight

            fillPaint.color = Color.parseColor(colors[i])

            // With a single part only this branch runs, so its right end stays square. The shared
            // path is reset first so that it holds no earlier part.
            if (i == 0) {
                // Draw a rectangle with rounded left corners.
                path.apply {
                    reset()
                    moveTo(nextX, top)
                    lineTo(nextX, bottom)
                    lineTo(x + cornerRadius, bottom)
                    arcTo(
                        x,
                        bottom - cornerRadius * 2,
                        x + cornerRadius * 2,
                        bottom,
                        90f,
                        90f,
                        false
                    )
                    lineTo(x, top + cornerRadius)
                    arcTo(
                        x,
                        top,
                        x + cornerRadius * 2,
                        top + cornerRadius * 2,
                        180f,
                        90f,
                        false
                    )
                    close()
                }
                canvas.drawPath(path, fillPaint)
            } else if (i == numParts - 1) {
                // Draw a rectangle with rounded right corners.
                path.apply {
                    reset()
                    moveTo(x, top)
                    lineTo(nextX - cornerRadius, top)
                    arcTo(
                        nextX - cornerRadius * 2,
                        top,
                        nextX,
                        top + cornerRadius * 2,
                        -90f,
                        90f,
                        false
                    )
                    lineTo(nextX, bottom - cornerRadius)
                    arcTo(
                        nextX - cornerRadius * 2,
                        bottom - cornerRadius * 2,
                        nextX,
                        bottom,
                        0f,
                        90f,
                        false
                    )
                    lineTo(x, bottom)
                    close()
                }
                canvas.drawPath(path, fillPaint)
            } else {
                // Draw normal rectangle.
                canvas.drawRect(x, top, nextX, bottom, fillPaint)
            }

            // Draw the end labels
            drawEndLabel(canvas, i, x)

            if (i == numParts - 1) {
                // The closing boundary is index numParts, so it is labelled only when values has
                // numParts + 1 entries; with numParts entries the label goes to the start of the
                // last part instead, and this call draws nothing.
                drawEndLabel(canvas, numParts, nextX)
            }
        }

        // Draw stroke over the rounded rectangle.
        canvas.drawRoundRect(
            0f,
            0f,
            partWidth * numParts + spacing * (numParts - 1),
            barHeight,
            cornerRadius,
            cornerRadius,
            strokePaint
        )
    }

    private fun drawEndLabel(canvas: Canvas?, index: Int, x: Float) {
        // The value is read only inside this check, so an index past the end of values draws
        // nothing rather than failing.
        if (index == 0 || index == values.size - 1) {
            val value = values[index]
            val label = value.toString()
            val bounds = Rect()
            textPaint.getTextBounds(label, 0, label.length, bounds)

            // The first label starts at x and the last ends at x, which keeps both labels within
            // the bar's span.
            val finalX = if (index == 0) x else x - bounds.width()
            canvas?.drawText(
                label, finalX,
                barHeight + textMargin + bounds.height(), textPaint
            )
        }
    }

}

/** Loads a font resource (androidx ResourcesCompat). */
private object FontLoader {
    fun load(context: Context, id: Int) = androidx.core.content.res.ResourcesCompat.getFont(context, id)
}
