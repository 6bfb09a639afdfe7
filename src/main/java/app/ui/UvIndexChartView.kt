/*
 * Draws a horizontally scrolling UV index line chart with a shaded area under the curve, an hour
 * axis, a value axis pinned to the left edge, and a tooltip for one selected reading. Styling
 * comes from XML attributes in the constructors. updateLayout runs on every size change and turns
 * `values` into cached geometry: scale factors, grid line arrays, line segments and the curve
 * colour. onDraw only replays that cached state. Touch goes through a GestureDetector into an
 * OverScroller; computeScroll applies the scroller with scrollBy and mirrors its position in
 * scrollOffset, which onDraw and indexAt use to map between screen and chart coordinates.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Paint.Align
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader.TileMode
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import sg.gov.brametro.entity.UVIndex
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Horizontally scrollable chart of UV index readings.
 */
class UvIndexChartView : AttributeBackedView {
    companion object

    /**
     * Marker drawn at the selected point.
     */
    private var marker: Drawable? = null
    private var showValueLabels = false
    /**
     * Paint for the vertical line under the selected reading, drawn with the axis colour.
     */
    private var selectionPaint: Paint? = null
    /**
     * One entry per non-missing reading, rebuilt in updateLayout and walked in onDraw to build the
     * curve and fill paths.
     */
    private var segments = ArrayList<LineChartBounds>()
    private var labelPaint: TextPaint? = null
    private var bubblePaint: Paint? = null
    private var bubbleTextPaint: TextPaint? = null
    /**
     * Uses the CLEAR transfer mode, so filling a rectangle with it erases what was drawn there and
     * leaves room for the fixed value labels.
     */
    private var clearPaint: Paint? = null
    private var linePaint: Paint? = null
    private var curvePaint: Paint? = null
    private var fillPaint: Paint? = null

    private var labelColor = 0
    private var labelTextSize = 0f
    private var axisColor = 0
    /**
     * Int.MAX_VALUE is the default when the attribute is absent; updateLayout treats that value as
     * "pick the colour from the latest reading".
     */
    private var fixedColor = 0
    private var topPadding = 0f
    private var labelGap = 0f
    private var curveStrokeWidth = 0f
    private var labelOffset = 0f
    private var gridStrokeWidth = 0f
    private var bubblePadding = 0f
    private var bubbleTextSize = 0f
    private var decorTextSize = 0f
    private var bubbleTextColor = 0
    /**
     * Index into `values` of the reading shown with marker and bubble; -1 means nothing is
     * selected.
     */
    private var selectedIndex = -1
    /**
     * Positive height of the label font's ascent, computed in initPaints and used as vertical room
     * above and below the plot.
     */
    private var labelAscent = 0f
    /**
     * Width of the text "0000" at label size; it reserves a left gutter of that width for the
     * value labels.
     */
    private var hourLabelWidth = 0f
    private var chartPadding = 0f

    private var curvePath = Path()
    private var fillPath = Path()
    private var bubblePath = Path()

    /**
     * Horizontal distance in pixels between neighbouring readings, so reading i sits at
     * chartRect.left + xStep * i.
     */
    private var xStep = 0f
    /**
     * Pixels per UV unit, so a value v is drawn at chartRect.bottom - yScale * v.
     */
    private var yScale = 0f
    /**
     * Horizontal scroll position in pixels, kept equal to the scroller's current x. It is added to
     * touch x in indexAt and to the pinned label strip in onDraw.
     */
    private var scrollOffset = 0

    /**
     * Flat arrays of x0,y0,x1,y1 quadruples for Canvas.drawLines: full-height grid lines at every
     * fourth point, and short ticks below the plot for the other points.
     */
    private var majorLinePoints: FloatArray = FloatArray(0)
    private var majorTickPoints: FloatArray = FloatArray(0)
    private var minorLinePoints: FloatArray = FloatArray(0)
    /**
     * Plot area in content coordinates. Its right edge extends past the view width, which is what
     * makes the chart scroll.
     */
    private val chartRect = RectF()
    /**
     * Strip at the left edge of the visible area, shifted by scrollOffset each frame, where the
     * value labels are drawn over erased pixels.
     */
    private val decorRect = RectF()
    /**
     * Number of x slots laid out, at least 49 even when there are fewer readings; the grid and
     * hour labels cover all of them.
     */
    private var pointCount = 0
    /**
     * Top of the value axis: the largest reading rounded up to even and raised to at least 16.
     */
    private var maxValue = 0

    private var scroller: OverScroller? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private val gestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // Claiming the gesture here and stopping any fling lets a tap freeze scrolling and
            // keeps a parent scroller from taking the touch.
            override fun onDown(event: MotionEvent): Boolean {
                parent.requestDisallowInterceptTouchEvent(true)
                scroller!!.forceFinished(true)
                ViewCompat.postInvalidateOnAnimation(this@UvIndexChartView)
                return true
            }

            // Selects the reading nearest the tap. Taps outside the plotted range leave the
            // selection unchanged.
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                val index = indexAt(event.x)
                if (index != -1) {
                    selectedIndex = index
                    ViewCompat.postInvalidateOnAnimation(this@UvIndexChartView)
                }
                return true
            }

            override fun onScroll(
                event1: MotionEvent?,
                event2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Mostly vertical drags are handed back to the parent so an enclosing vertical
                // scroller still works. Only horizontal drags move the chart, and distanceX is
                // used as a relative offset.
                if (abs(distanceY) > abs(distanceX)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
                parent.requestDisallowInterceptTouchEvent(true)
                smoothScrollTo(distanceX)
                return true
            }

            override fun onFling(
                event1: MotionEvent?,
                event2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Velocity is negated because a leftward swipe must raise the scroll x. The fling
                // is bounded between 0 and the same right limit that smoothScrollTo clamps to.
                scroller!!.fling(
                    scrollOffset, 0, -velocityX.toInt(), 0,
                    0,
                    chartRect.right.toInt() + chartPadding.toInt() - width, 0,
                    0
                )
                ViewCompat.postInvalidateOnAnimation(this@UvIndexChartView)
                return true
            }
        }
    /**
     * Assigning readings selects the newest one, or none for an empty list. Geometry that depends
     * on them is built in updateLayout.
     */
    var values: List<UVIndex> = listOf()
        set(values) {
            field = values
            selectedIndex = if (!values.isEmpty()) values.size - 1 else -1
        }

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    /**
     * Reads styled attributes with fallbacks, then fixes the dp spacings. initPaints must run
     * after labelTextSize and the colours are set, because it derives labelAscent and
     * hourLabelWidth from them.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UvIndexChartView, defStyle, 0)
        labelColor = ta.getColor(R.styleable.UvIndexChartView_labelColor, resources.getColor(R.color.white, null))
        labelTextSize = ta.getDimension(R.styleable.UvIndexChartView_labelTextSize, DeviceUtils.dpToPx(16f, context))
        decorTextSize = ta.getDimension(R.styleable.UvIndexChartView_decorTextSize, DeviceUtils.dpToPx(14f, context))
        bubbleTextSize = ta.getDimension(R.styleable.UvIndexChartView_bubbleTextSize, DeviceUtils.dpToPx(14f, context))
        bubbleTextColor = ta.getColor(R.styleable.UvIndexChartView_bubbleTextColor, resources.getColor(R.color.white, null))
        marker = if (ta.hasValue(R.styleable.UvIndexChartView_marker))
            ta.getDrawable(R.styleable.UvIndexChartView_marker)
        else
            ContextCompat.getDrawable(context, R.drawable.entity_point)
        axisColor = ta.getColor(
            R.styleable.UvIndexChartView_axisColor,
            Color.parseColor("#333333")
        )
        // Int.MAX_VALUE acts as the "not set" marker checked in updateLayout.
        fixedColor = ta.getColor(R.styleable.UvIndexChartView_fixedColor, Int.MAX_VALUE)
        showValueLabels = ta.getBoolean(R.styleable.UvIndexChartView_showValueLabels, true)
        ta.recycle()
        // Draws this view in software, the layer in which onDraw's CLEAR-mode rectangle erases
        // part of the view's own drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        topPadding = DeviceUtils.dpToPx(5f, context)
        labelGap = DeviceUtils.dpToPx(10f, context)
        curveStrokeWidth = DeviceUtils.dpToPx(0.5f, context)
        labelOffset = DeviceUtils.dpToPx(3f, context)
        chartPadding = DeviceUtils.dpToPx(6f, context)

        // Update TextPaint and text measurements from attributes
        initPaints()
        scroller = OverScroller(context)
        gestureDetector = GestureDetectorCompat(context, gestureListener)
    }

    /**
     * Utility to initialize paints
     */
    private fun initPaints() {
        // Measuring here ties the left gutter and vertical offsets to the label font size read
        // from attributes.
        labelPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = labelTextSize
            labelAscent = abs(fontMetrics.ascent)
            hourLabelWidth = measureText("0000")
        }

        bubbleTextPaint = TextPaint().apply {
            isAntiAlias = true
            textAlign = Align.LEFT
            textSize = bubbleTextSize
            color = bubbleTextColor
        }

        linePaint = Paint().apply {
            isAntiAlias = true
            color = axisColor
            style = Paint.Style.FILL
        }

        selectionPaint = Paint().apply {
            isAntiAlias = true
            color = axisColor
            strokeWidth = gridStrokeWidth * 2
            style = Paint.Style.FILL
        }

        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        curvePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = curveStrokeWidth
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
        }

        bubblePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        clearPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = gridStrokeWidth * 2
            style = Paint.Style.FILL
            setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        }
    }

    /**
     * Recomputes the chart layout; invoked from onSizeChanged.
     */
    fun updateLayout() {
        if (width == 0 || height == 0) {
            return
        }

        // Plot width excludes the left label gutter and the padding.
        val chartWidth = (width - paddingLeft - paddingRight) - hourLabelWidth - chartPadding
        // Height left for the plot after subtracting room for the hour labels and ticks below it;
        // the label ascent is subtracted twice.
        val chartHeight = (height - paddingBottom - labelAscent.toInt()) - bubblePadding - labelGap - (bubblePadding / 2) - labelAscent

        pointCount = max(49, values.size)
        // Twenty steps span the visible plot width, so with 49 or more slots the content is wider
        // than the view. For example, a 400 px plot gives a 20 px step and 48 steps give 960 px.
        xStep = (chartWidth / 20).toFloat()

        var peakPoint: UVIndex? = null
        var maxVal = 0

        // Calculate maximum value considering all points
        for (point in values) {
            // maxVal starts at 0, so -1 placeholders and an empty list never lower the scale.
            if (point.getValue() > maxVal) {
                maxVal = point.getValue()
            }
        }
        // Round up to an even value, at least 16
        maxValue = if (maxVal % 2 == 1) maxVal + 1 else maxVal
        maxValue = max(maxValue, 16)

        // Calculate layout dimensions
        yScale = chartHeight / maxValue

        chartRect.set(
            paddingLeft + hourLabelWidth,
            paddingTop.toFloat(),
            paddingLeft + hourLabelWidth + xStep * (pointCount - 1) + chartPadding,
            paddingTop + labelAscent + chartHeight
        )

        // Generate major grid lines (vertical) and ticks
        val majorLinesCount = (pointCount / 4 + 1) shl 2
        majorLinePoints = FloatArray(majorLinesCount)
        majorTickPoints = FloatArray(majorLinesCount)
        // Sized for the indices that are not multiples of four; for 49 slots there are 36 such
        // indices.
        minorLinePoints = FloatArray((pointCount - (pointCount / 4 + 1) + 1) shl 2)

        // Ticks hang below the plot, between yMin and yMax, one label gap tall.
        val yMin = chartRect.bottom + bubblePadding / 2
        val yMax = yMin + labelGap
        var majorIndex = 0
        var minorIndex = 0
        for (i in 0 until pointCount) {
            val x = chartRect.left + xStep * i
            if (i % 4 == 0) { // every fourth point
                majorLinePoints[majorIndex shl 2] = x
                majorLinePoints[(majorIndex shl 2) + 1] = chartRect.top + labelAscent
                majorLinePoints[(majorIndex shl 2) + 2] = x
                majorLinePoints[(majorIndex shl 2) + 3] = chartRect.bottom
                majorTickPoints[majorIndex shl 2] = x
                majorTickPoints[(majorIndex shl 2) + 1] = yMin
                majorTickPoints[(majorIndex shl 2) + 2] = x
                majorTickPoints[(majorIndex shl 2) + 3] = yMax
                majorIndex++
            } else {
                minorLinePoints[minorIndex shl 2] = x
                minorLinePoints[(minorIndex shl 2) + 1] = yMin
                minorLinePoints[(minorIndex shl 2) + 2] = x
                minorLinePoints[(minorIndex shl 2) + 3] = yMax
                minorIndex++
            }
        }

        // A reading of -1 is treated as missing and gets no segment. Each other reading joins to
        // the next reading. If the next reading is missing or absent, the segment becomes a
        // horizontal stub one curve-stroke wide, so isolated points still draw and runs stay
        // separable in onDraw.
        segments.clear()
        for (i in values.indices) {
            val prevVal = values[i].getValue()
            if (prevVal == -1) {
                continue
            }
            val prevX = chartRect.left + xStep * i
            val prevY: Float = chartRect.bottom - yScale * prevVal

            val currentVal = when {
                i + 1 < values.size -> values[i + 1].getValue()
                else -> -1
            }
            var currentX = 0f
            var currentY = 0f
            if (currentVal != -1) {
                currentX = chartRect.left + xStep * (i + 1)
                currentY = chartRect.bottom - yScale * currentVal
            } else {
                currentX = prevX + curveStrokeWidth
                currentY = prevY
            }
            segments.add(
                LineChartBounds(prevX, currentX, prevY, currentY)
            )
        }

        if (!values.isEmpty()) {
            // Colour follows the newest reading only. For example, a last value of 6 fails the
            // first two bands and matches the third (< 7), unless a fixed colour was supplied.
            peakPoint = values.last()
            val primaryColor =
                if (fixedColor == Int.MAX_VALUE)
                    when {
                        peakPoint.getValue() < 2 -> Color.parseColor("#378F01")
                        peakPoint.getValue() < 5 -> Color.parseColor("#CDA22B")
                        peakPoint.getValue() < 7 -> Color.parseColor("#D4570B")
                        peakPoint.getValue() < 10 -> Color.parseColor("#C62F32")
                        else -> Color.parseColor("#7827A4")
                    }
                else fixedColor
            // Vertical gradient from the line colour at the top of the view to fully transparent
            // (colour 0) at the plot bottom, used for the area under the curve.
            fillPaint!!.shader = LinearGradient(0f, 0f, 0f, chartRect.bottom, primaryColor, 0, TileMode.CLAMP)
            curvePaint!!.color = primaryColor
        }

        // Update UI
        invalidate()
        // Places the view about twelve readings before the newest one, minus three slots. Example:
        // 30 readings give 15. Because smoothScrollTo treats its argument as an offset from
        // scrollOffset, the left gutter width is included and the result is clamped to the scroll
        // range.
        val scrollPosition = max(0, values.size - 12) - 3
        smoothScrollTo(chartRect.left + xStep * scrollPosition)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector consumes all gestures it recognises; only unhandled events fall through to
        // the default view handling.
        return gestureDetector!!.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * Converts a 24-hour clock value to a 12-hour label, e.g. 9 → "9 AM", 12 → "12 PM", 13 → "1
     * PM".
     */
    private fun formatHour(hour: Int): String {
        if (hour < 12) {
            return "$hour AM" // Morning (00:00 to 11:59)
        } else if (hour == 12) {
            return "$hour PM" // Noon (12:00)
        } else {
            return "${hour - 12} PM" // Afternoon/Evening (13:00 to 23:59)
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        // Applies only the change since the last frame, then records the new position. This keeps
        // scrollX and scrollOffset in step.
        if (scroller!!.computeScrollOffset()) {
            scrollBy(scroller!!.currX - scrollOffset, 0)
            scrollOffset = scroller!!.currX
        }
    }

    /**
     * Moves by dx relative to scrollOffset, clamped to [0, chartRect.right + chartPadding -
     * width]. Example: at offset 100 a dx of -150 would land at -50, so dx becomes -100 and the
     * view stops at 0. The zero duration makes the move take effect on the next computeScroll.
     */
    private fun smoothScrollTo(dx: Float) {
        scroller!!.forceFinished(true)
        var tempDx = dx
        val finalX = tempDx + scrollOffset
        if (finalX < 0) {
            tempDx -= finalX
        } else if (finalX > chartRect.right + chartPadding - width) {
            tempDx -= finalX - (chartRect.right + chartPadding - width)
        }
        scroller!!.startScroll(scrollOffset, 0, tempDx.toInt(), 0, 0)
        ViewCompat.postInvalidateOnAnimation(this@UvIndexChartView)
    }

    /**
     * Utility to find out point index
     */
    fun indexAt(x: Float): Int {
        if (!values.isEmpty()) {
            val totalWidth = chartRect.left + xStep * values.size
            // Example: left 40, step 10, offset 0, x 67 gives 2.7, which rounds to 3. The result
            // is then clamped to a valid index, so touches just past the last reading pick the
            // last one.
            if (x + scrollOffset in chartRect.left..totalWidth + xStep) {
                val index = Math.rint(((x + scrollOffset - chartRect.left) / xStep).toDouble()).toFloat().toInt()
                return Math.min(values.size - 1, Math.max(0, index))
            }
        }
        return -1
    }

    /**
     * Draws in layers: grid, hour labels, filled area and curve, then selection marker and bubble,
     * and finally the pinned value labels. The value labels come last so their erased strip covers
     * anything that scrolled under it.
     */
    override fun onDraw(canvas: Canvas) {
        // Draw major grid lines
        linePaint!!.strokeWidth = gridStrokeWidth

        canvas.drawLines(
            majorLinePoints, 0, majorLinePoints.size,
            linePaint!!
        )
        // Draw minor ticks
        canvas.drawLines(
            minorLinePoints, 0, minorLinePoints.size,
            linePaint!!
        )
        // Ticks below the plot are drawn four times thicker than the grid lines.
        linePaint!!.strokeWidth = gridStrokeWidth * 4
        canvas.drawLines(
            majorTickPoints, 0, majorTickPoints.size,
            linePaint!!
        )

        // Draw x-axis labels every 12 points
        labelPaint!!.textSize = labelTextSize
        labelPaint!!.color = labelColor
        labelPaint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) // Set regular typeface
        // Labels start at the hour of the first reading, or the current hour when there is no
        // data. Each 12-slot step advances three hours, so the labels treat every slot as a
        // quarter hour.
        val calendarMillis = if (values.isEmpty()) {
            Calendar.getInstance().getTimeInMillis()
        } else {
            DateTimeUtils.parseAt(values.first().at)
        }
        val calendarFirst = Calendar.getInstance()
        calendarFirst.timeInMillis = calendarMillis
        var hour = calendarFirst.get(Calendar.HOUR_OF_DAY)
        for (i in 0 until pointCount step 12) {
            // With 49 slots the loop visits 0, 12, 24, 36 and 48. The final one is right-aligned
            // to the plot edge so it does not overflow.
            if (i == pointCount - 1) {
                // Draw label for the last point on the right
                labelPaint!!.textAlign = Align.RIGHT
                val label = formatHour(hour)
                canvas.drawText(
                    label,
                    chartRect.right,
                    chartRect.bottom + bubblePadding * 2 / 2 + labelGap + labelAscent,
                    labelPaint!!
                )
            } else {
                // Draw normal label
                labelPaint!!.textAlign = Align.LEFT
                val label = formatHour(hour)
                canvas.drawText(
                    label,
                    chartRect.left + i * xStep,
                    chartRect.bottom + bubblePadding * 2 / 2 + labelGap + labelAscent,
                    labelPaint!!
                )
                hour = (hour + 3) % 24 // Increment hour for the next label (3 hours apart)
            }
        }

        // Draw line
        fillPath.reset()
        curvePath.reset()
        var prev: LineChartBounds? = null
        for (segment in segments) {
            // Consecutive segments share an x (one's stop equals the next one's start), so a
            // mismatch means a missing reading broke the run. The curve then starts a new subpath,
            // and the fill closes the previous run down to the baseline before starting a new one.
            if (prev?.stopX != segment.startX) { // Start a new path
                curvePath.moveTo(segment.startX, segment.startY)
                curvePath.lineTo(segment.stopX, segment.stopY)
                if (prev != null) {
                    fillPath.lineTo(prev.startX, chartRect.bottom)
                }
                fillPath.moveTo(segment.startX, chartRect.bottom)
                fillPath.lineTo(segment.startX, segment.startY)
            } else {
                curvePath.lineTo(segment.startX, segment.startY)
                fillPath.lineTo(segment.startX, segment.startY)
            }
            prev = segment
        }
        // Closes the last run by dropping from its final point to the baseline.
        if (prev != null) {
            fillPath.lineTo(prev.stopX, prev.stopY)
            fillPath.lineTo(prev.stopX, chartRect.bottom)
        }
        fillPath.close()
        canvas.drawPath(fillPath, fillPaint!!)
        canvas.drawPath(curvePath, curvePaint!!)

        // Selection
        if (selectedIndex >= 0 && selectedIndex < values.size) {
            val point = values[selectedIndex]
            val x = chartRect.left + xStep * selectedIndex
            val y = chartRect.bottom - yScale * point.getValue()

            // Draw selection line
            canvas.drawLine(x, chartRect.top + labelAscent, x, chartRect.bottom, selectionPaint!!)

            // Draw marker
            marker?.let {
                // The marker is a square centred on the reading, with half-size equal to the curve
                // stroke width plus the chart padding.
                val width = curveStrokeWidth + chartPadding
                it.setBounds((x - width).toInt(), (y - width).toInt(), (x + width).toInt(), (y + width).toInt())
                it.draw(canvas)
            }

            // Draw bubble with text styles (value and time in bold, "at" regular)
            var textStart = context.getString(R.string.uv_point_tooltip, point.getValue())
            val atTime = DateTimeUtils.parseAt(point.at)
            val calendarAtTime = Calendar.getInstance()
            calendarAtTime.timeInMillis = atTime
            val timeDate = calendarAtTime.time
            val textEnd = SimpleDateFormat("h:mm a", Locale.ENGLISH).format(timeDate).uppercase(Locale.ENGLISH)
            val text = "$textStart at $textEnd"

            bubbleTextPaint?.apply {
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            // Width is measured with the whole string in bold, while the "at " part is later drawn
            // in regular weight.
            var textWidth = bubbleTextPaint!!.measureText(text)
            var textHeight = abs(bubbleTextPaint!!.fontMetrics.ascent) + bubblePadding
            // Centres the bubble on the selected x but keeps it inside the plot. Example: with
            // left 40, a 100 px text at x 60 would start at 10, so it is pushed to 40 + half the
            // padding.
            var textX = min(chartRect.right - textWidth - bubblePadding / 2, max(chartRect.left + bubblePadding/2, x - textWidth / 2))

            // Bubble shape: straight top and bottom edges with quadratic curves bulging out by
            // bubblePadding on each side, sitting at the top of the plot.
            bubblePath.reset()
            bubblePath.moveTo(textX, chartRect.top)
            bubblePath.lineTo(textX + textWidth, chartRect.top)
            bubblePath.quadTo(
                textX + textWidth + bubblePadding,
                chartRect.top + textHeight / 2,
                textX + textWidth,
                chartRect.top + textHeight
            )
            bubblePath.lineTo(textX, chartRect.top + textHeight)
            bubblePath.quadTo(
                textX - bubblePadding,
                chartRect.top + textHeight / 2,
                textX,
                chartRect.top
            )
            bubblePath.close()
            canvas.drawPath(bubblePath, bubblePaint!!)

            // Draw text with styles
            textStart = "$textStart "
            // Baseline placed so the text sits inside the bubble below its vertical midpoint.
            var textY = (chartRect.top + textHeight / 2) + (textHeight - bubblePadding) / 2
            canvas.drawText(
                textStart,
                textX,
                textY,
                bubbleTextPaint!!
            )

            // Each piece starts where the previous one ended, measured with the typeface that
            // piece was drawn in.
            textX += bubbleTextPaint!!.measureText(textStart)
            val textEnd2 = "at "
            bubbleTextPaint!!.apply {
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
            canvas.drawText(
                textEnd2,
                textX,
                textY,
                bubbleTextPaint!!
            )

            val textWidthAt = bubbleTextPaint!!.measureText(textEnd2)
            textX += textWidthAt
            bubbleTextPaint!!.apply {
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            canvas.drawText(
                textEnd,
                textX,
                textY,
                bubbleTextPaint!!
            )
        }

        // Draw y-axis labels over a cleared area at the left, every 2 units (0 to maxValue)
        decorRect.set(
            scrollOffset.toFloat(),
            0f,
            hourLabelWidth + scrollOffset.toFloat(),
            (height - paddingBottom).toFloat()
        )
        // Erases the gutter at the current scroll position so curve and fill pixels that scrolled
        // under it do not show behind the labels.
        canvas.drawRect(decorRect, clearPaint!!)
        labelPaint!!.color = labelColor
        labelPaint!!.textSize = decorTextSize
        val textHeight = abs(labelPaint!!.fontMetrics.ascent)
        labelPaint!!.textAlign = Align.RIGHT
        // Labels every second unit from 0 to maxValue. The top label gets a "+" because readings
        // may exceed the axis top; with maxValue 16 that is 0, 2, …, 14, "16+". Each label is
        // vertically centred on its grid height.
        for (i in 0..maxValue step 2) {
            val label = if (i == maxValue) "$i+" else "$i"
            canvas.drawText(
                label,
                decorRect.right - bubblePadding,
                chartRect.bottom - yScale * i + textHeight / 2,
                labelPaint!!
            )
        }
    }
}
