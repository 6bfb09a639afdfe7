/*
 * Draws a horizontal bar split into one coloured part per entry of colors, with rounded outer ends
 * and a thin rounded outline over the whole bar. Value labels appear beneath it. Each part's
 * position comes from the view width, the side padding dividerPx and the gap barValue. Labels sit
 * at the boundaries between parts, and only even-numbered boundaries are labelled. values needs
 * one more entry than colors, because the boundary after the last part is passed in too.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import sg.gov.brametro.R

class RangeBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ColoredBarView(context, attrs, defStyle) {

    /**
     * Radius of the rounded ends: 4 units scaled by the system density and truncated.
     */
    private val cornerRadius: Float = pxToDp(4).toFloat()

    init {
        // barValue serves as the gap between parts: the bar_gap dimension plus 8 units at system
        // density, e.g. 8 + 16 = 24 px at density 2 with an 8 px dimension.
        barValue = resources.getDimension(R.dimen.bar_gap) + 8f * Resources.getSystem().displayMetrics.density

        fillPaint.style = Paint.Style.FILL
        strokePaint.apply {
            strokeWidth = pxToDp(1).toFloat()
            color = Color.parseColor("#1A323232")
            style = Paint.Style.STROKE
        }

        labelPaint.apply {
            color = Color.parseColor("#CC323232")
            style = Paint.Style.FILL
            // getDimension already returns pixels, so the caption size needs no further scaling.
            textSize = resources.getDimension(R.dimen.caption) as Float
            typeface = ResourcesCompat.getFont(context, R.font.cabin_regular)
        }

    }

    private fun pxToDp(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * With no colors the loop draws nothing and only the outline appears. With a single part only
     * the first branch runs, so its right end stays square under the rounded outline.
     */
    override fun onDraw(canvas: Canvas) {

        val numParts = colors.size
        // Padding on both sides and one gap between each pair of parts come off the width. At 300
        // wide, dividerPx 10, barValue 20 and 3 parts this leaves 240, so each part is 80.
        val availableWidth: Float =
            width - (dividerPx * 2) - (barValue * (numParts - 1))
        val partWidth: Float = availableWidth / numParts

        for (i in 0 until numParts) {
            // A part starts after the left padding plus i parts and i gaps; with the numbers
            // above, part 1 starts at 10 + 80 + 20 = 110.
            val x: Float = (partWidth * i) + (barValue * i) + dividerPx
            val nextX: Float = x + partWidth
            val top = 0f
            val bottom: Float = barHeight

            fillPaint.color = Color.parseColor(colors[i])

            // The path is reset first because it is shared, and it would otherwise still hold the
            // previous part. It then goes down the right edge, left along the bottom, and through
            // a quarter arc at each left corner.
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

            // Each part passes its left boundary with values[i]; drawValueLabel skips odd indices.
            drawValueLabel(canvas, i, x)

            // Draw the end label.
            if (i == numParts - 1) {
                // The bar's right end is boundary numParts, which requires values to hold numParts
                // + 1 entries.
                drawValueLabel(canvas, numParts, nextX)
            }
        }

        // Draw stroke over the rounded rectangle.
        canvas.drawRoundRect(
            dividerPx.toFloat(),
            0f,
            (width - dividerPx).toFloat(),
            barHeight,
            cornerRadius,
            cornerRadius,
            strokePaint
        )
    }

    private fun drawValueLabel(canvas: Canvas?, index: Int, x: Float) {
        // The value is read before the even-index check, so every index passed in must lie within
        // values even when no label is drawn.
        val value = values[index]
        // Only even indices get a label, centred on the edge and set below the bar by gapHeight
        // plus the text height.
        if (index % 2 == 0) {
            val label = value.toString()
            val bounds = Rect()
            labelPaint.getTextBounds(label, 0, label.length, bounds)

            // Subtracting half the measured text width centres the label on x. The baseline sits
            // gapHeight plus the text height below the bar's bottom, so the text clears the bar.
            canvas?.drawText(
                label, x - (bounds.width() / 2),
                barHeight + gapHeight + bounds.height(),
                labelPaint
            )
        }
    }

}
