/*
 * Draws a horizontal legend in which each BeachLegend takes a fixed-width column, with its label
 * above a thin coloured bar. Adjacent bars touch to form one strip, rounded at its outer ends.
 * Assigning beachLegends triggers a remeasure and a redraw. onMeasure sizes the view from the list
 * length alone, and onDraw walks the same list to place each label and bar. In edit mode, sample
 * entries are filled in so layout previews show something.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import sg.gov.brametro.R
import sg.gov.brametro.entity.BeachLegend

class BeachLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * All sizes use the system display density rather than this view's own resources; at density
     * 2, a column is 112 px and the side padding is 24 px.
     */
    private val legendWidth = (Resources.getSystem().displayMetrics.density * 56f).toInt()
    private val legendPadding = (Resources.getSystem().displayMetrics.density * 12f).toInt()
    private val textY = Resources.getSystem().displayMetrics.density * 16f
    private val barTop = Resources.getSystem().displayMetrics.density * 22f
    private val barHeight = Resources.getSystem().displayMetrics.density * 4f
    private val cornerRadius = Resources.getSystem().displayMetrics.density * 16f

    /**
     * requestLayout is needed because the measured width depends on the entry count; invalidate
     * repaints the labels and bars.
     */
    var beachLegends: List<BeachLegend> = emptyList()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        setBackgroundResource(R.drawable.bg_chart_card)

        textPaint.apply {
            textSize = Resources.getSystem().displayMetrics.density * 11f
            color = context.getColor(R.color.grayscales50)
            typeface = ResourcesCompat.getFont(context, R.font.marianne_regular)
            textAlign = Paint.Align.LEFT
        }

        fillPaint.apply {
            style = Paint.Style.FILL
        }

        if (isInEditMode) {
            beachLegends = listOf(
                BeachLegend(
                    "1",
                    "Band 1",
                    "#71A161"
                ),
                BeachLegend(
                    "2",
                    "Band 2",
                    "#fcfb85"
                ),
                BeachLegend(
                    "3",
                    "Band 3",
                    "#f2bf73"
                ),
                BeachLegend("advisory", "Advisory", "#aeaeae")
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the column width times the count, plus padding on both sides (shl 1 doubles
        // it). For four legends at density 2: 112 * 4 + 24 * 2 = 496 px. The measure specs are
        // ignored, and an empty list yields just the padding width.
        val measuredWidth = ((legendWidth * beachLegends.size) + (legendPadding shl 1))
        val measuredHeight = (Resources.getSystem().displayMetrics.density * 32f).toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        beachLegends.forEachIndexed { index, legend ->
            val left = legendPadding.toFloat() + (index * legendWidth)
            // The label is left-aligned at the column start, with its baseline at textY, above the
            // bar.
            canvas.drawText(legend.text, left, textY, textPaint)

            // Radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners. The first bar rounds its left corners, the last bar its right corners, and
            // middle bars stay square so the strip reads as one piece.
            val radii = when (index) {
                0 -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                    0f,
                    0f,
                    cornerRadius,
                    cornerRadius
                )
                beachLegends.size - 1 -> floatArrayOf(
                    0f,
                    0f,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f
                )
                else -> floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f
                )
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every fillColor must be a colour it accepts, such as "#aeaeae".
            fillPaint.color = Color.parseColor(legend.fillColor)
            // One Path is reused for every bar to avoid allocating in onDraw; reset clears the
            // previous bar's outline before the next one is added.
            path.reset()
            path.addRoundRect(
                left,
                barTop,
                left + legendWidth,
                barTop + barHeight,
                radii,
                Path.Direction.CW
            )
            canvas.drawPath(path, fillPaint)
        }
    }
}
