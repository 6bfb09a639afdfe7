/*
 * Draws a horizontal timeline where each entry of values gets a segment partSize wide, doubled for
 * all-night parts when scaleTimeRangeByTime is set. Each segment shows an icon, a label, a tick on
 * the axis line and its start time, and the last segment also shows its end time at the right
 * edge. onMeasure derives an exact size from values and partSize, and onDraw reuses that
 * totalWidth, so both must be set before a measure pass. setTextColor recolours both text paints.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import sg.gov.brametro.entity.TwentyFourHourPartLocal

class TimeRangeView : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        labelPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = DeviceUtils.toSp(15f, context)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#323232")
            // The ascent is read after textSize is set so it matches the drawn text; it feeds the
            // vertical stacking in onMeasure and onDraw.
            labelAscent = abs(fontMetrics.ascent) // Absolute value of the ascent
        }
        timePaint = TextPaint().apply {
            isAntiAlias = true
            textSize = DeviceUtils.toSp(13f, context)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            color = Color.parseColor("#CC323232")
            timeAscent = abs(fontMetrics.ascent) // Absolute value of the ascent
        }
        linePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // lineWidth is already initialised here, since property initialisers run before this
            // constructor body.
            strokeWidth = lineWidth
            color = Color.parseColor("#B7C6DA")
        }
    }

    var scaleTimeRangeByTime = false
    /**
     * Pixel width of a normal segment; the icon area above the axis is half of it.
     */
    var partSize: Int = 0
    var values: List<TwentyFourHourPartLocal> = listOf()

    private var totalWidth: Float = 0f
    private var totalHeight: Float = 0f

    private var padding: Int = (10 * Resources.getSystem().displayMetrics.density).toInt()
    private var tickLength = (8 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * 2dp truncated to whole pixels.
     */
    private var lineWidth: Float = (2 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    private var labelAscent = 0f
    private var timeAscent = 0f
    private var labelPaint: TextPaint
    private var timePaint: TextPaint
    private var linePaint: Paint

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        totalWidth = 0f
        values.forEach {
            // Example: three parts with the middle one all-night, scaling on and partSize 200 give
            // 200+400+200=800.
            totalWidth += (if (scaleTimeRangeByTime && it.isAllNight) 2 else 1) * partSize
        }
        // Stacks icon area, label, axis tick and time text with paddings between; partSize/2 uses
        // integer division.
        totalHeight = partSize / 2 + padding + padding + labelAscent + padding + tickLength + padding + timeAscent
        // The size comes from the content alone; the incoming measure specs are not consulted.
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(totalWidth.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(totalHeight.toInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The axis sits one padding below the label baseline, the same offsets used in onMeasure.
        val lineY: Float = padding + partSize / 2f + padding + labelAscent + padding

        // draw the horizontal axis line
        canvas.drawLine(0f, lineY, totalWidth, lineY, linePaint)
        // draw the axis terminate tick
        canvas.drawLine(totalWidth - lineWidth / 2f , lineY - tickLength / 2, totalWidth - lineWidth / 2f, lineY + tickLength / 2, linePaint)

        var currentX = 0
        for ((index, part) in values.withIndex()) {
            val calculatedRight = currentX + (if (scaleTimeRangeByTime && part.isAllNight) 2 else 1) * partSize
            // Icon is half a segment, capped at 48dp: partSize 200 at density 2 gives min(100,
            // 96)=96 and a margin of (200-96)/2=52.
            val iconSize = min(partSize / 2, (48 * Resources.getSystem().displayMetrics.density).toInt())
            val iconMargin = (calculatedRight - currentX - iconSize) / 2
            // Parts whose icon fails to load are drawn without one.
            IconLoader.loadDrawable(context, part.icon)?.apply {
                setBounds(currentX + iconMargin, padding, calculatedRight - iconMargin, padding + iconSize)
                draw(canvas)
            }
            // draw the part label below the icon
            canvas.drawText(
                /* text = */ part.label,
                /* x = */ currentX + (calculatedRight - currentX) / 2f,
                /* y = */ padding + partSize / 2f + padding + labelAscent,
                /* paint = */ labelPaint
            )

            // draw the tick
            canvas.drawLine(currentX + lineWidth / 2f, lineY - tickLength / 2, currentX + lineWidth / 2f, lineY + tickLength / 2, linePaint)

            // draw the time description below the tick
            val middleY: Float = lineY + padding + timeAscent
            // The first start time is left-aligned at x=0 so it stays inside the view; later ones
            // are centred on their tick.
            timePaint.textAlign = if (index == 0) Paint.Align.LEFT else Paint.Align.CENTER
            canvas.drawText(
                /* text = */ DateTimeUtils.formatDate(part.from) ?: "",
                /* x = */ currentX.toFloat(),
                /* y = */ middleY,
                /* paint = */ timePaint
            )
            // Only the last part draws its end time, right-aligned at the segment's right edge.
            if (index == values.lastIndex) {
                timePaint.textAlign = Paint.Align.RIGHT
                canvas.drawText(
                    /* text = */ DateTimeUtils.formatDate(part.to) ?: "",
                    /* x = */ calculatedRight.toFloat(),
                    /* y = */ middleY,
                    /* paint = */ timePaint
                )
            }
            currentX = calculatedRight
        }
    }

    fun setTextColor(textColor: Int) {
        labelPaint.color = textColor
        // Time text keeps the colour's RGB but with alpha 128, about half opacity.
        timePaint.color = Color.argb(128, Color.red(textColor), Color.green(textColor), Color.blue(textColor))
    }

    companion object
}
