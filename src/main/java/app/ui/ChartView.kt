/*
 * Draws a horizontally scrollable line chart of readings taken at a fixed minute interval that
 * ends at a given newest time, with hour ticks, dashed grid lines, a value column and a fixed
 * cursor. setChartData stores the readings and works out the hour tick slots, then layoutChart
 * computes bounds, tick arrays, grid paths and line segments, which onDraw renders. layoutChart
 * also runs from onSizeChanged and does nothing while the view has no size. Touches go through a
 * gesture detector into an OverScroller, and computeScroll applies each step with scrollBy and
 * reports the reading under the cursor through onValueChanged. After a touch ends, a delayed
 * runnable snaps the nearest reading under the cursor.
 */
package app.ui

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import sg.gov.brametro.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.round

class ChartView : AttributeBackedView {
    private var labelTextSize: Float = 0f
    private var labelColor: Int = 0
    private var strokeWidth: Float = 0f
    private var segmentStrokeWidth: Float = 0f
    private var lineWidth: Float = 0f
    private var labelHeight: Float = 0f
    private var labelGap: Float = 0f
    private var hatchSpacing: Float = 0f
    private var valueWidth: Float = 0f
    private var tickLength: Float = 0f
    private var gridStep: Float = 0f
    private var lineColor: Int = 0
    private var majorTickColor: Int = 0
    private var barColor: Int = 0
    private var decimalWidth: Float = 0f
    /**
     * Time of the newest reading; every hour label and every reported time counts back from it.
     */
    private var latestTime: Calendar
    private var readings: List<Float?>
    /**
     * Only the size and indices of this list are read; each entry stands for one hourly tick slot
     * along the time axis.
     */
    private var labelSlots: List<Any>
    private var hourWidth: Float = 0f
    private var intervalMinutes: Int = 5
    private var extraLabelCount: Int = 0
    private var titleText = ""

    /**
     * Called from computeScroll on every scroller step with the reading under the cursor, which
     * may be null, and the time of that reading.
     */
    var onValueChanged: ((value: Float?, time: Calendar) -> Unit)? = null

    /**
     * Each constructor sets the same defaults before reading attributes: newest time today at
     * 16:00 and no readings. This lets layout run before setChartData is called.
     */
    constructor(context: Context) : super(context) {
        latestTime = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 16); set(Calendar.MINUTE, 0) }
        readings = emptyList()
        labelSlots = emptyList()
        initAttributes(null, 0)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        latestTime = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 16); set(Calendar.MINUTE, 0) }
        readings = emptyList()
        labelSlots = emptyList()
        initAttributes(attrs, 0)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        latestTime = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 16); set(Calendar.MINUTE, 0) }
        readings = emptyList()
        labelSlots = emptyList()
        initAttributes(attrs, defStyle)
    }

    private lateinit var labelPaint: android.text.TextPaint
    private lateinit var titlePaint: android.text.TextPaint
    private lateinit var cursorPaint: Paint
    private lateinit var minorTickPaint: Paint
    private lateinit var majorTickPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var gridPaint: Paint
    private lateinit var hatchPaint: Paint
    private lateinit var linePaint: Paint

    private lateinit var scroller: OverScroller
    /**
     * Horizontal scroll of the content in pixels, kept equal to the scroller's current x by
     * computeScroll; at 0 the oldest reading sits under the cursor.
     */
    private var scrollOffset = 0
    private lateinit var gestureDetector: GestureDetectorCompat
    private lateinit var scrollRunnable: Runnable

    private val chartBounds = RectF()
    private val plotBounds = RectF()
    private val labelBounds = RectF()
    private val dataBounds = RectF()
    private val endBounds = RectF()
    /**
     * Number of intervals by which the first reading lies past its whole hour, used to shift hour
     * ticks and labels left.
     */
    private var minuteOffset = 0

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartView, defStyleAttr, 0)
        labelColor = typedArray.getColor(R.styleable.ChartView_labelColor, resources.getColor(R.color.label_color, null))
        labelTextSize = typedArray.getDimension(R.styleable.ChartView_labelSpacing, Resources.getSystem().displayMetrics.density * 16f)
        majorTickColor = typedArray.getColor(R.styleable.ChartView_majorTickColor, Color.parseColor("#33323232"))
        lineColor = typedArray.getColor(R.styleable.ChartView_lineColor, Color.parseColor("#323232"))
        barColor = typedArray.getColor(R.styleable.ChartView_barColor, Color.parseColor("#3F7CCE"))

        hourWidth = typedArray.getDimension(R.styleable.ChartView_hourWidth, (if (resources.getBoolean(R.bool.is_tablet)) 60f else 96f) * Resources.getSystem().displayMetrics.density)
        // Capping at 60 keeps 60 / intervalMinutes at least 1; an interval that does not divide 60
        // truncates, e.g. 7 gives 8 readings per hour.
        intervalMinutes = typedArray.getInteger(R.styleable.ChartView_intervalMinutes, 5).coerceAtMost(60)
        titleText = typedArray.getString(R.styleable.ChartView_titleText) ?: "Up till past 48 hours"
        // One hour's width split among the readings in an hour, e.g. 96 dp at 5-minute steps gives
        // 12 readings and 8 dp between neighbours.
        pointSpacing = hourWidth / (60 / intervalMinutes)
        typedArray.recycle()

        segmentStrokeWidth = Resources.getSystem().displayMetrics.density * 5f
        tickLength = Resources.getSystem().displayMetrics.density * 10f
        lineWidth = Resources.getSystem().displayMetrics.density * 1f
        strokeWidth = Resources.getSystem().displayMetrics.density * 2f
        hatchSpacing = Resources.getSystem().displayMetrics.density * 2f
        labelGap = Resources.getSystem().displayMetrics.density * 5f

        // Paints must be created after the colours and labelTextSize are read, since createPaints
        // copies them and measures label text with them.
        createPaints()
        scroller = OverScroller(context)
        gestureDetector = GestureDetectorCompat(context, gestureListener)
        // Waits until the scroll has settled (the scroller has finished), then snaps
        // so the nearest reading sits exactly under the cursor. Otherwise it checks again every
        // 100 ms.
        scrollRunnable = Runnable {
            if (scroller.isFinished) {
                // The cursor sits at chartBounds.right on screen, so adding scrollOffset gives its
                // position in content coordinates.
                val index = indexAt(scrollOffset + chartBounds.right)
                if (index != -1) {
                    // The plotBounds.left terms cancel, leaving index * pointSpacing minus the
                    // current scroll, which brings that reading exactly under the cursor.
                    animateScrollBy(plotBounds.left + pointSpacing * index - plotBounds.left - scrollOffset)
                }
            } else {
                postDelayed(scrollRunnable, 100L)
            }
        }
    }

    /**
     * Stores the newest time, parsed by DateTimeUtils, and the readings, rebuilds the tick slots,
     * then lays the chart out again.
     */
    fun setChartData(latestTime: String?, readings: List<Float?>) {
        this.latestTime.timeInMillis = DateTimeUtils.parseTimeMillis(latestTime)
        this.readings = readings
        // One group per full hour of readings, e.g. 576 readings at 5 minutes make 48; with the
        // extra slot below that gives 49 tick positions.
        val groupCount = readings.size / (60 / intervalMinutes)
        if (intervalMinutes < 60) extraLabelCount = 1

        // The first reading's time is the newest time minus (n - 1) intervals.
        val startTime = Calendar.getInstance().apply {
            timeInMillis = this@ChartView.latestTime.timeInMillis
            add(Calendar.MINUTE, -(this@ChartView.readings.size - 1) * intervalMinutes)
        }
        // For example, a first reading at 15:35 with 5-minute steps gives 7, so ticks move left by
        // 7 points and fall on whole hours.
        minuteOffset = startTime.get(Calendar.MINUTE) / intervalMinutes
        labelSlots = List(groupCount + extraLabelCount) { Unit }
        layoutChart()
    }

    /**
     * Builds every paint once. The label paint also records the label height from the font ascent,
     * the value column width from "0.0000" and the width of ".0", which is used to place the zero
     * label.
     */
    private fun createPaints() {
        labelPaint = android.text.TextPaint().apply {
            isAntiAlias = true
            textSize = labelTextSize
            color = labelColor
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            labelHeight = Math.abs(fontMetrics.ascent)
            valueWidth = measureText("0.0000")
            decimalWidth = measureText(".0")
        }
        cursorPaint = Paint().apply {
            strokeWidth = this@ChartView.strokeWidth
            isAntiAlias = true
            color = Color.parseColor("#B3B8BD")
            style = Paint.Style.FILL
        }
        titlePaint = android.text.TextPaint().apply {
            isAntiAlias = true
            textSize = Resources.getSystem().displayMetrics.density * 16f
            color = Color.parseColor("#B3323232")
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        minorTickPaint = Paint().apply {
            strokeWidth = this@ChartView.strokeWidth
            isAntiAlias = true
            color = barColor
            style = Paint.Style.FILL
        }
        majorTickPaint = Paint().apply {
            strokeWidth = segmentStrokeWidth
            isAntiAlias = true
            color = majorTickColor
            style = Paint.Style.FILL
        }
        fillPaint = Paint().apply {
            isAntiAlias = true
        }
        backgroundPaint = Paint().apply {
            color = Color.parseColor("#FFFCFCFC")
            style = Paint.Style.FILL
        }
        gridPaint = Paint().apply {
            color = barColor
            strokeWidth = this@ChartView.strokeWidth
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
        hatchPaint = Paint().apply {
            color = Color.parseColor("#33A4A4A4")
            style = Paint.Style.FILL
        }
        linePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
        }
    }

    private var majorLines = FloatArray(0)
    private var minorLines = FloatArray(0)
    private var gridPaths = mutableListOf<Path>()
    private var segments = mutableListOf<LineChartBounds>()
    private var areaPath = Path()
    private var linePath = Path()
    private var maxValue = 0f
    private var minValue = 0f
    private var pixelsPerUnit = 0f
    private var pointSpacing = 0f

    /**
     * Computes all geometry that onDraw reads and ends by scrolling towards the newest reading.
     */
    private fun layoutChart() {
        if (width == 0 || height == 0) return
        val left = paddingLeft
        val right = width - paddingRight
        val top = paddingTop + labelHeight + labelGap
        val bottom = height - (paddingBottom + labelHeight + labelGap)
        val chartHeight = bottom - top
        val plotEndPadding = Resources.getSystem().displayMetrics.density * 48f
        val readingCount = readings.size
        // With no non-null readings, both extremes fall back to 0, which gives a range from -2 to
        // 2.
        val max = readings.filterNotNull().maxOrNull() ?: 0f
        val min = readings.filterNotNull().minOrNull() ?: 0f
        // The range is widened by 2 on each side and split into five grid steps, e.g. readings
        // from 10 to 20 give 8 to 22 with a step of 2.8.
        gridStep = (max + 2 - (min - 2)) / 5f
        maxValue = max + 2
        minValue = min - 2
        pixelsPerUnit = chartHeight / (maxValue - minValue)

        // chartBounds.right is the fixed screen position of the cursor, 48 dp in from the right
        // edge.
        chartBounds.set(left.toFloat(), top.toFloat(), (right - plotEndPadding), bottom.toFloat())
        labelBounds.set(paddingLeft.toFloat(), top.toFloat(), (paddingLeft + valueWidth), bottom.toFloat())
        dataBounds.set(labelBounds.right, top.toFloat(), (right - plotEndPadding), bottom.toFloat())
        // The plot starts at the cursor, so at scroll 0 the first reading sits under it. Its width
        // spans all readings plus the same 48 dp, so the last reading can also reach the cursor.
        plotBounds.set(
            chartBounds.right,
            top.toFloat(),
            (chartBounds.right + pointSpacing * (readingCount - 1).coerceAtLeast(0) + plotEndPadding),
            chartBounds.bottom.toFloat()
        )

        val plotRight = plotBounds.right
        // endBounds covers that trailing padding; indexAt treats positions inside it as past the
        // last reading.
        endBounds.set(plotRight - plotEndPadding, top.toFloat(), plotRight, chartBounds.bottom.toFloat())

        // every fourth slot (counted from the newest) gets a major tick
        val majorLineCount = (labelSlots.size + 3) / 4
        // The major count equals ceil(slots / 4), e.g. 49 slots give 13 major and 36 minor lines;
        // each line takes four floats, hence shl 2.
        val minorLineCount = (labelSlots.size - majorLineCount).coerceAtLeast(0)
        majorLines = FloatArray(majorLineCount shl 2)
        minorLines = FloatArray(minorLineCount shl 2)

        // Each tick is tickLength long and is centred vertically on the plot's bottom edge.
        val bottomY = plotBounds.bottom - tickLength / 2f
        val topY = plotBounds.bottom + tickLength / 2f
        var majorCount = 0
        var minorCount = 0
        for (i in labelSlots.indices) {
            // Slot i sits i hours right of the plot start, pulled back by minuteOffset points; a
            // slot that lands before the first reading is skipped and its array entries stay zero.
            val x = plotBounds.left + hourWidth * i - minuteOffset * pointSpacing
            if (x < plotBounds.left) continue
            // Counting from the last slot keeps the newest hour's tick major whatever the slot
            // count is.
            if ((labelSlots.size - 1 - i) % 4 == 0) {
                fillLine(majorLines, majorCount, x, bottomY, x, topY)
                majorCount++
            } else {
                fillLine(minorLines, minorCount, x, bottomY, x, topY)
                minorCount++
            }
        }

        gridPaths.clear()
        // Grid lines start one step above the bottom of the range and run across the whole plot
        // width.
        var gridY = minValue + gridStep
        while (gridY <= maxValue) {
            // A value maps to y by its distance above minValue times pixelsPerUnit, so minValue
            // lies on the plot bottom and maxValue on its top.
            val y = plotBounds.bottom - (gridY - minValue) * pixelsPerUnit
            val path = Path()
            path.moveTo(plotBounds.left, y)
            path.lineTo(plotBounds.right, y)
            gridPaths.add(path)
            gridY += gridStep
        }

        // The fill fades vertically from the line colour at alpha 51 at the view's top to fully
        // transparent at the plot bottom.
        fillPaint.shader = LinearGradient(
            0f, 0f, 0f, plotBounds.bottom,
            Color.argb(51, lineColor shr 16 and 0xFF, lineColor shr 8 and 0xFF, lineColor and 0xFF),
            0,
            Shader.TileMode.CLAMP
        )
        linePaint.color = lineColor

        segments.clear()
        // Each non-null reading becomes a segment to the next reading. If that next reading is
        // null or absent, the segment becomes a stub lineWidth wide so an isolated reading still
        // shows. Null readings make no segment.
        for (i in 0 until readings.size) {
            val value1 = readings[i] ?: continue
            val x1 = plotBounds.left + pointSpacing * i
            val y1 = plotBounds.bottom - (value1 - minValue) * pixelsPerUnit
            var x2 = x1
            var y2 = y1
            val value2 = readings.getOrNull(i + 1)
            if (value2 != null) {
                x2 = plotBounds.left + pointSpacing * (i + 1)
                y2 = plotBounds.bottom - (value2 - minValue) * pixelsPerUnit
            } else {
                x2 = x1 + lineWidth
            }
            segments.add(LineChartBounds(x1, x2, y1, y2))
        }
        invalidate()
        // Asks for readingCount steps of scroll, which animateScrollBy clamps to the plot's end,
        // bringing the newest readings into view.
        animateScrollBy(plotBounds.left + pointSpacing * readingCount - plotBounds.left - scrollOffset)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Layout depends on the view size, so it is redone here; data given before the first size
        // is laid out at this point.
        layoutChart()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Pressing cancels a pending snap. Lifting or cancelling schedules one 100 ms later,
            // and the runnable keeps waiting until any fling has ended.
            MotionEvent.ACTION_DOWN -> removeCallbacks(scrollRunnable)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> postDelayed(scrollRunnable, 100L)
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * Each scroller step scrolls the view itself, so drawing uses content coordinates and
     * scrollOffset follows the view's scroll x.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.currX - scrollOffset, 0)
            scrollOffset = scroller.currX
            val offset = scrollOffset
            // Reading index is (n - 1 - index) intervals before the newest time, e.g. 577 readings
            // at 5 minutes and index 570 give 30 minutes earlier.
            onValueChanged?.let { callback ->
                val index = indexAt(offset + chartBounds.right)
                if (index != -1) {
                    val time = Calendar.getInstance().apply {
                        this.time = latestTime.time
                        add(Calendar.MINUTE, -(readings.size - 1 - index) * intervalMinutes)
                    }
                    callback(readings[index], time)
                }
            }
        }
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Keeps the parent from taking the gesture and stops any running fling at the first
            // touch.
            parent.requestDisallowInterceptTouchEvent(true)
            scroller.forceFinished(true)
            ViewCompat.postInvalidateOnAnimation(this@ChartView)
            return true
        }
        // Moves that are more vertical than horizontal go back to the parent; horizontal ones
        // scroll the chart by the finger's movement.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = if (abs(distanceY) > abs(distanceX)) {
            parent.requestDisallowInterceptTouchEvent(false)
            false
        } else {
            parent.requestDisallowInterceptTouchEvent(true)
            animateScrollBy(distanceX)
            true
        }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The scroll range runs from 0 to the plot's right edge minus the view width; velocity
            // is negated because a leftward swipe raises the scroll value.
            scroller.fling(scrollOffset, 0, -velocityX.toInt(), 0, 0, plotBounds.right.toInt() - width, 0, 0)
            ViewCompat.postInvalidateOnAnimation(this@ChartView)
            return true
        }
    }

    /**
     * Clamps the target into 0 to plotBounds.right minus width and starts a zero-duration scroll
     * that applies on the next computeScroll. For example, offset 100 with delta -150 would end at
     * -50, so the distance becomes -100 and the scroll lands at 0.
     */
    private fun animateScrollBy(delta: Float) {
        scroller.forceFinished(true)
        var distance = delta
        val endScroll = scrollOffset + delta
        if (endScroll < 0) {
            distance -= endScroll
        } else if (endScroll > plotBounds.right - width) {
            distance -= endScroll - (plotBounds.right - width)
        }
        scroller.startScroll(scrollOffset, 0, distance.toInt(), 0, 0)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    private val hatchPath = Path()

    private fun indexAt(x: Float): Int {
        if (readings.isEmpty()) return -1
        // Positions left of the first reading or inside the trailing end padding give -1.
        val rightLimit = plotBounds.right - endBounds.width()
        val leftBound = plotBounds.left
        if (x < leftBound || x > rightLimit) return -1
        // Rounds to the nearest reading, e.g. 19 px past the plot start at 8 px spacing gives
        // 2.375, so index 2.
        val index = round((x - leftBound) / pointSpacing).toInt()
        return index.coerceIn(0, readings.size - 1)
    }

    /**
     * Draws in content coordinates in layers: hatch and title, plot background, ticks and hour
     * labels, area, line and grid, then the value column and cursor. Those last two are offset by
     * scrollOffset so they stay fixed on screen.
     */
    override fun onDraw(canvas: Canvas) {
        val top = dataBounds.top
        val bottom = dataBounds.bottom
        hatchPath.reset()
        // Each stripe is a parallelogram hatchSpacing wide with an equal gap, slanting left by the
        // band's height. Starting one height past the right edge lets the slanted stripes reach
        // that edge.
        val limit = dataBounds.right + (bottom - top)
        var startX = limit
        while (startX >= dataBounds.left) {
            hatchPath.moveTo(startX, top)
            hatchPath.lineTo(startX - hatchSpacing, top)
            hatchPath.lineTo(startX - (bottom - top) - hatchSpacing, bottom)
            hatchPath.lineTo(startX - (bottom - top), bottom)
            hatchPath.lineTo(startX, top)
            startX -= hatchSpacing * 2f
        }
        canvas.drawPath(hatchPath, hatchPaint)

        val textBounds = Rect()
        titlePaint.getTextBounds(titleText, 0, titleText.length, textBounds)
        canvas.drawText(titleText, labelBounds.right + dataBounds.width() / 2f, dataBounds.top + dataBounds.height() / 2f + textBounds.height() / 2, titlePaint)

        // Painted after the hatch, this rectangle hides stripes that spill past dataBounds into
        // the plot.
        canvas.drawRect(plotBounds, backgroundPaint)
        canvas.drawLines(minorLines, 0, minorLines.size, minorTickPaint)
        canvas.drawLines(majorLines, 0, majorLines.size, majorTickPaint)

        labelPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        labelPaint.textAlign = Paint.Align.CENTER
        // Hour labels sit one gap below the plot bottom, with the baseline lowered by the font
        // ascent.
        val labelY = plotBounds.bottom + labelGap + labelHeight
        for (i in labelSlots.indices) {
            // Only major-tick slots get a label, placed at the same x as their tick.
            if ((labelSlots.size - 1 - i) % 4 != 0) continue
            val x = plotBounds.left + hourWidth * i - minuteOffset * pointSpacing
            if (x < plotBounds.left) continue
            val time = Calendar.getInstance().apply {
                this.time = latestTime.time
                // Slot i is labelled (slots - 1 - i) hours before the newest time, and the "h a"
                // pattern shows only the hour, such as "4 PM".
                add(Calendar.HOUR, -(labelSlots.size - 1 - i))
            }
            val label = SimpleDateFormat("h a", Locale.ENGLISH).format(time.time).uppercase(Locale.ENGLISH)
            canvas.drawText(label, x, labelY, labelPaint)
        }

        areaPath.reset()
        linePath.reset()
        var lastSegment: LineChartBounds? = null
        for (segment in segments) {
            // A segment whose start matches the previous stop continues the current run. Otherwise
            // a new sub-path starts, and the area first drops the previous run to the baseline so
            // each run is filled separately.
            if (lastSegment?.stopX != segment.startX) {
                linePath.moveTo(segment.startX, segment.startY)
                linePath.lineTo(segment.stopX, segment.stopY)
                lastSegment?.let { areaPath.lineTo(it.startX, plotBounds.bottom) }
                areaPath.moveTo(segment.startX, plotBounds.bottom)
                areaPath.lineTo(segment.startX, segment.startY)
            } else {
                linePath.lineTo(segment.startX, segment.startY)
                areaPath.lineTo(segment.startX, segment.startY)
            }
            lastSegment = segment
        }
        // Brings the last run down to the baseline so the area closes along the bottom.
        if (lastSegment != null) {
            areaPath.lineTo(lastSegment.stopX, lastSegment.stopY)
            areaPath.lineTo(lastSegment.stopX, plotBounds.bottom)
        }
        areaPath.close()

        canvas.drawPath(areaPath, fillPaint)
        canvas.drawPath(linePath, linePaint)
        for (path in gridPaths) {
            canvas.drawPath(path, gridPaint)
        }

        // Drawn after the data so the fixed value column covers the line and grid as they scroll
        // beneath it.
        canvas.drawRect(
            scrollOffset + labelBounds.left,
            labelBounds.top,
            scrollOffset + labelBounds.width(),
            labelBounds.bottom,
            backgroundPaint
        )

        // Value labels step by gridStep from minValue, matching the grid lines' spacing.
        var labelValue = minValue
        while (labelValue <= maxValue) {
            val y = plotBounds.bottom - (labelValue - minValue) * pixelsPerUnit
            // The zero label is centred half the width of ".0" further right than the other
            // labels.
            if (labelValue == 0f) {
                canvas.drawText("0", scrollOffset + (valueWidth + decimalWidth) / 2f, y + labelHeight / 2f, labelPaint)
            } else {
                canvas.drawText(
                    String.format("%.1f", *arrayOf(labelValue)),
                    scrollOffset + valueWidth / 2f,
                    y + labelHeight / 2f,
                    labelPaint
                )
            }
            labelValue += gridStep
        }

        // The cursor stays at chartBounds.right on screen and runs from the view's top down to the
        // plot bottom.
        val cursorX = scrollOffset + chartBounds.right
        canvas.drawLine(cursorX, 0f, cursorX, plotBounds.bottom, cursorPaint)
    }

    companion object {
        // Stores one line as (startX, startY, endX, endY) at slot [index]; slots past the end are skipped.
        private fun fillLine(lines: FloatArray, index: Int, startX: Float, startY: Float, endX: Float, endY: Float) {
            val offset = index shl 2
            if (offset + 3 < lines.size) {
                lines[offset] = startX
                lines[offset + 1] = startY
                lines[offset + 2] = endX
                lines[offset + 3] = endY
            }
        }
    }
}
