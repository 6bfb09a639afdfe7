/*
 * Draws a horizontally scrolling line-and-area chart of hourly PM2.5 readings, with a marker fixed
 * on screen that reports the reading under it. refresh() also runs from onSizeChanged. It sizes
 * the layout from the largest reading, turns the readings into line segments, colours the line
 * from the latest reading and jumps to the end. onDraw paints in content coordinates while the
 * view's scrollX shifts the canvas. Touches pass through a GestureDetector into an OverScroller;
 * computeScroll applies each scroller step, finds the line's y under the marker and notifies
 * onValueChanged, and snapRunnable later settles on the nearest reading.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import sg.gov.brametro.entity.AirQuality
import android.util.Log
import androidx.core.view.ViewCompat

/** The 1-hr PM2.5 reading (the chart's and the reading description's): -1 where the hour has none. */
internal val AirQuality.pm25: Int get() = getPm25()

/**
 * Writes the string as a verbose log entry under the view's tag.
 */
private fun String.logv() = Log.v("AirQualityChartView", this)

/**
 * Schedules a redraw for the next animation frame rather than redrawing at once, so computeScroll
 * runs again on that frame.
 */
private fun invalidateOnAnimation(view: View) = ViewCompat.postInvalidateOnAnimation(view)

class AirQualityChartView : View {

    // Kotlin runs every property initializer before a secondary constructor's body, so
    // gestureListener, snapRunnable and the Rect and Path fields already exist when initAttributes
    // uses them.
    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    @ColorInt
    private var titleColor: Int = 0

    // Text size of axisLabelPaint; its ascent also sets labelAscent and so the space kept below
    // the chart.
    private var titleTextSize: Float = 0f

    @ColorInt
    private var accentColor: Int = 0

    @ColorInt
    private var gridColor: Int = 0

    // Int.MAX_VALUE is the default when the attribute is absent; applyBarColor treats that value
    // as "not set" and then uses a built-in colour.
    @ColorInt
    private var highlightColor: Int = 0

    // Horizontal distance in pixels between adjacent hourly readings; it also sets the width of
    // plotRect's margin and of the viewport.
    private var barStep: Float = 0f

    private var thumbDrawable: Drawable? = null
    private var thumbRadius: Float = 0F
    private var gridPadding: Float = 0F
    private var labelOffset: Float = 0F
    private var strokeWidth: Float = 1F
    private var lineWidth: Float = 0F
    private var gridStrokeWidth: Float = 0F
    private var hatchStep: Float = 0F

    // Positive height of the label font's ascent, used to place text below a line and to reserve
    // room for the time labels.
    private var labelAscent: Float = 0F

    private lateinit var axisLabelPaint: TextPaint
    private lateinit var bottomLabelPaint: Paint
    private lateinit var highlightPaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var gridPaint: Paint
    private lateinit var lineStrokePaint: Paint
    private lateinit var dashedPaint: Paint
    private lateinit var hatchPaint: Paint
    private lateinit var backgroundPaint: Paint

    // contentRect holds the data area in content coordinates, starting at plotRect.right; plotRect
    // is the hatched area to its left; viewportRect is the last two steps of contentRect.
    private val contentRect = RectF()
    private val plotRect = RectF()
    private var topInset = 0f
    private val viewportRect = RectF()
    private val barFillPath = Path()
    private val barTopPath = Path()
    private val hatchPath = Path()

    // Each array packs four floats per line (x0, y0, x1, y1), the layout Canvas.drawLines expects,
    // which is why the sizes use shl 2.
    private var majorGridLines: FloatArray = floatArrayOf()
    private var majorTickMarks: FloatArray = floatArrayOf()
    private var minorTickMarks: FloatArray = floatArrayOf()

    private val normalPath = Path()
    private val elevatedPath = Path()
    private val highPath = Path()

    private var scratchPath1 = Path()
    private var scratchPath2 = Path()
    private var scratchPath3 = Path()
    private var scratchPath4 = Path()

    // Receives the reading nearest the marker on each scroller step that lands on a segment. While
    // this is null, computeScroll also clears selectedIndex, so the marker is not drawn.
    var onValueChanged: ((AirQuality) -> Unit)? = null

    // One entry per hour that has a reading, in list order; buildSegments fills it and
    // computeScroll and onDraw read it.
    private val segments = mutableListOf<LineChartBounds>()

    // Vertical pixels per PM2.5 unit, set in computeLayout; a reading's y is contentRect.bottom
    // minus pixelsPerUnit times the reading.
    private var pixelsPerUnit = 0F

    // Despite its name, this holds the y pixel of the line under the marker, truncated to Int, or
    // -1 when nothing is selected.
    private var selectedIndex: Int = 0

    // Assigning this does nothing by itself; call refresh() afterwards to rebuild the layout, the
    // segments and the scroll position.
    var values: List<AirQuality> = listOf()

    // Mirrors scrollX in pixels. At 0 the first reading sits under the marker at plotRect.right,
    // and each barStep of offset moves one reading along.
    private var scrollOffset = 0

    private lateinit var gestureDetector: GestureDetector
    private lateinit var scroller: OverScroller

    // The y values of the reference lines. elevatedLevelY and highLevelY stay 0 when the data
    // never exceeds their level, and onDraw skips a line whose y is 0.
    private var normalLevelY: Float = 0F

    private var elevatedLevelY: Float = 0F

    private var highLevelY: Float = 0F

    // Reads the styled attributes and falls back to defaults for any that are missing. It must run
    // before initPaints, because the paints copy these colours and sizes.
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AirQualityChartView,
            defStyleAttr,
            0
        )
        
        titleColor = array.getColor(
            R.styleable.AirQualityChartView_titleColor,
            resources.getColor(R.color.color_of3232, null)
        )
        titleTextSize = array.getDimension(
            R.styleable.AirQualityChartView_titleTextSize,
            DeviceUtils.dpToPx(16f, context)
        )
        accentColor = array.getColor(
            R.styleable.AirQualityChartView_accentColor,
            Color.parseColor("#26333333")
        )
        gridColor = array.getColor(
            R.styleable.AirQualityChartView_gridColor,
            Color.parseColor("#323232")
        )
        highlightColor = array.getColor(
            R.styleable.AirQualityChartView_highlightColor,
            Int.MAX_VALUE
        )
        // When no barStep attribute is set, the default step is 30 dp on screens flagged
        // smallScreen and 50 dp otherwise.
        barStep = array.getDimension(
            R.styleable.AirQualityChartView_barStep,
            DeviceUtils.dpToPx(if (resources.getBoolean(R.bool.smallScreen)) 30f else 50F, context)
        )
        thumbDrawable = if (array.hasValue(R.styleable.AirQualityChartView_thumbDrawable)) {
            array.getDrawable(R.styleable.AirQualityChartView_thumbDrawable)
        } else {
            ContextCompat.getDrawable(context, R.drawable.shape_circle_white)
        }
        // The TypedArray must be recycled once every attribute has been read; no attribute read
        // may follow this line.
        array.recycle()

        thumbRadius = DeviceUtils.dpToPx(6F, context)
        gridPadding = DeviceUtils.dpToPx(5F, context)
        labelOffset = DeviceUtils.dpToPx(10F, context)
        strokeWidth = DeviceUtils.dpToPx(1F, context)
        lineWidth = DeviceUtils.dpToPx(3F, context)
        gridStrokeWidth = DeviceUtils.dpToPx(2F, context)
        hatchStep = DeviceUtils.dpToPx(10F, context)

        initPaints()

        scroller = OverScroller(context)
        gestureDetector = GestureDetector(context, gestureListener)

    }

    // Builds every Paint from the values read by initAttributes. It also sets labelAscent, which
    // computeLayout needs before the first layout.
    private fun initPaints() {
        axisLabelPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = titleTextSize
            color = titleColor
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            labelAscent = kotlin.math.abs(fontMetrics.ascent)
        }

        bottomLabelPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = DeviceUtils.dpToPx(16f, context)
            color = Color.parseColor("#B3323232")
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        // Fills the grid lines, the minor ticks and the marker line, so its colour is accentColor
        // rather than highlightColor.
        highlightPaint = Paint().apply {
            strokeWidth = this@AirQualityChartView.strokeWidth
            isAntiAlias = true
            color = accentColor
            style = Paint.Style.FILL
        }

        gridPaint = Paint().apply {
            strokeWidth = gridStrokeWidth
            isAntiAlias = true
            color = gridColor
            style = Paint.Style.FILL
        }

        // The shader is left unset here; applyBarColor gives it a gradient once data exists.
        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        lineStrokePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
        }

        dashedPaint = Paint().apply {
            color = accentColor
            strokeWidth = this@AirQualityChartView.strokeWidth
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }

        hatchPaint = Paint().apply {
            color = Color.parseColor("#33A4A4A4")
            style = Paint.Style.FILL
        }

        backgroundPaint = Paint().apply {
            color = Color.parseColor("#FFFCFCFC")
            style = Paint.Style.FILL
        }
    }

    // Order matters. computeLayout sets pixelsPerUnit and contentRect, which buildSegments and
    // applyBarColor read, and scrollToIndex clamps against the new contentRect. The early return
    // leaves everything unchanged until the view has a size; onSizeChanged then calls refresh
    // again.
    fun refresh() {
        // 确保 View 已经正确测量 & 布局
        if (width == 0 || height == 0) return

        computeLayout()
        buildSegments()
        if (values.isNotEmpty()) {
            // The line and fill colour comes only from the newest reading, not from the whole
            // series.
            applyBarColor(values.last())
        }
        invalidate()
        // Asks for one step past the last reading. smoothScrollBy clamps this to the scroll limit,
        // so the view opens at the far end of the data.
        scrollToIndex(values.size)
    }

    // Skips hours whose reading is -1. A reading followed by another reading becomes a segment
    // reaching the next hour's point. A reading followed by a gap, or the last reading, becomes a
    // flat stub lineWidth wide, so a lone hour still draws. Example: bottom 700, pixelsPerUnit 5
    // and a reading of 40 give startY 500.
    private fun buildSegments() {
        segments.clear()
        val size = values.size
        for (i in 0 until size) {
            val data = values[i]
            val aqi = data.pm25
            if (aqi == -1) continue
            val startX = contentRect.left + barStep * i
            val startY = contentRect.bottom - pixelsPerUnit * aqi
            val endData = if (i + 1 < values.size) values[i + 1].pm25 else -1
            val endX: Float
            val endY: Float
            if (endData != -1) {
                endX = contentRect.left + barStep * (i + 1)
                endY = contentRect.bottom - pixelsPerUnit * endData
            } else {
                endX = startX + lineWidth
                endY = startY
            }
            segments += LineChartBounds(startX, endX, startY, endY)
        }
    }

    // The vertical scale always leaves room for at least 55 plus 10 units. Example: a chart height
    // of 650 px and a largest reading of 120 give 650 / 130 = 5 px per unit. The largest reading
    // starts from 0, so an all-empty list is scaled as if its maximum were 55.
    private fun computeLayout() {
        val w = width
        val leftPad = paddingLeft
        val rightPad = paddingRight
        val topPad = paddingTop + topInset
        val bottomPad = paddingBottom
        val chartH = height - topPad - (bottomPad + labelAscent + labelOffset)
        val pointCount = values.size
        var matchedPm25 = 0
        for (quality in values) {
            if (quality.pm25 > matchedPm25) {
                matchedPm25 = quality.pm25
            }
        }
        pixelsPerUnit = chartH / (
                max(matchedPm25, 55) + 10
                )

        // plotRect's right edge sits two steps in from the inner width, so the first reading
        // starts where the marker stands when scrollOffset is 0.
        plotRect.set(
            paddingLeft.toFloat(),
            topPad,
            w - leftPad - rightPad - barStep * 2,
            topPad + chartH
        )

        // With n readings the points span barStep * (n - 1); contentRect adds two more steps on
        // the right.
        val cw = barStep * max(0, pointCount - 1)
        contentRect.set(plotRect.right, topPad, plotRect.right + cw + barStep * 2, plotRect.bottom)

        val viewportLeft = contentRect.right - barStep * 2
        viewportRect.set(viewportLeft, topPad, contentRect.right, plotRect.bottom)

        // Counts the indices where (size - 1 - index) % 4 == 0, so majors fall on every fourth
        // hour counted back from the newest. Example: 24 readings give majors at 23, 19, 15, 11, 7
        // and 3, that is 23 / 4 + 1 = 6, which leaves 18 minors.
        val gridMajorStep = (values.size - 1) / 4 + 1
        val gridMinorStep = max(0, pointCount - gridMajorStep)

        majorGridLines = FloatArray(gridMajorStep shl 2)
        majorTickMarks = FloatArray(gridMajorStep shl 2)
        minorTickMarks = FloatArray(gridMinorStep shl 2)

        // Ticks are short lines gridPadding tall, centred on the chart's bottom edge.
        val tickTop = contentRect.bottom - gridPadding / 2
        val tickBottom = contentRect.bottom + gridPadding / 2

        var major = 0
        var minor = 0
        for (item in 0 until values.size) {

            val x = contentRect.left + barStep * item
            when {
                ((values.size - 1 - item) % 4) == 0 -> {
                    val base = major shl 2
                    majorGridLines[base] = x
                    majorGridLines[base + 1] = contentRect.top
                    majorGridLines[base + 2] = x
                    majorGridLines[base + 3] = contentRect.bottom

                    majorTickMarks[base] = x
                    majorTickMarks[base + 1] = tickTop
                    majorTickMarks[base + 2] = x
                    majorTickMarks[base + 3] = tickBottom

                    major++
                }
                else -> {
                    val base = minor shl 2
                    minorTickMarks[base] = x
                    minorTickMarks[base + 1] = tickTop
                    minorTickMarks[base + 2] = x
                    minorTickMarks[base + 3] = tickBottom

                    minor++
                }
            }
        }

        // These two are reset first because the guarded blocks below only set them when the data
        // rises that high; onDraw uses 0 to mean "skip this line".
        elevatedLevelY = 0F
        highLevelY = 0F
        normalPath.reset()
        elevatedPath.reset()
        highPath.reset()
        scratchPath1.reset()
        scratchPath2.reset()
        scratchPath3.reset()
        scratchPath4.reset()

        // 正常
        normalLevelY = contentRect.bottom - pixelsPerUnit * 55
        normalPath.moveTo(contentRect.left, normalLevelY)
        normalPath.lineTo(contentRect.right, normalLevelY)
        // 升高
        if (matchedPm25 > 150) {
            elevatedLevelY = contentRect.bottom - pixelsPerUnit * 150
            elevatedPath.moveTo(contentRect.left, elevatedLevelY)
            elevatedPath.lineTo(contentRect.right, elevatedLevelY)
        }
        // 高
        if (matchedPm25 > 250) {
            highLevelY = contentRect.bottom - pixelsPerUnit * 250
            highPath.moveTo(contentRect.left, highLevelY)
            highPath.lineTo(contentRect.right, highLevelY)
        }
    }

    // Readings up to 55 use highlightColor, or a built-in colour when it is unset. Readings above
    // 55 use one fixed colour in every branch. The gradient runs from that colour at y = 0 to
    // transparent at the chart's bottom.
    private fun applyBarColor(measurement: AirQuality) {
        val mainColor = when {
            measurement.pm25 <= 55 -> {
                if (highlightColor == Int.MAX_VALUE) Color.parseColor("#FFB3B8BD") else highlightColor
            }
            measurement.pm25 <= 150 -> {
                if (highlightColor == Int.MAX_VALUE) Color.parseColor("#FFFF647C") else Color.parseColor("#FFFF647C")
            }
            else -> {
                if (highlightColor == Int.MAX_VALUE) Color.parseColor("#FFFF647C") else Color.parseColor("#FFFF647C")
            }
        }
        fillPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            contentRect.bottom,
            mainColor,
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        lineStrokePaint.color = mainColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        "[onSizeChanged]: $w $h".logv()
        refresh()
    }

    // A press cancels any pending snap. A lift or cancel schedules one 100 ms later, and
    // snapRunnable keeps reposting itself until any fling has ended.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(snapRunnable)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                postDelayed(snapRunnable, 100L)
            }
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    // Right-aligns the text so that x marks its right end. The paint is shared, so onDraw sets
    // centre alignment again before the time labels on each frame.
    private fun drawAxisLabel(
        value: String,
        x: Float,
        y: Float,
        canvas: Canvas
    ) {
        axisLabelPaint.apply {
            textAlign = Paint.Align.RIGHT
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }
        canvas.drawText(value, x, y, axisLabelPaint)
    }

    // Each scroller step is applied with scrollBy as a change from scrollOffset, which keeps
    // scrollOffset equal to scrollX. centerX is the content x under the marker, whose screen
    // position stays fixed at plotRect.right.
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.currX - scrollOffset, 0)
            scrollOffset = scroller.currX
            val centerX = plotRect.right + scrollOffset
            var notified: Unit? = null
            segments
                .firstOrNull { centerX >= it.startX && centerX < it.endX }
                ?.run {
                    // y where the segment's line crosses the vertical line through centerX
                    val top = viewportRect.top
                    val bottom = viewportRect.bottom
                    val dy = top - bottom
                    // The general line-intersection formula reduces here: the centerX terms
                    // cancel, so the result is linear interpolation along the segment. Example:
                    // from (100, 500) to (150, 400) with centerX 125, the result is y = 450. The
                    // denominator is 0 only when startX equals endX or the viewport has no height.
                    val denominator = (startX - endX) * dy - (startY - endY) * (centerX - centerX)
                    selectedIndex = if (denominator == 0f) -1 else
                        (((startX * endY - startY * endX) * dy - (startY - endY) * (bottom * centerX - top * centerX)) / denominator).toInt()
                    // The listener receives the reading nearest the marker by rounding, which can
                    // differ from the segment used for the y. notified stays null when no listener
                    // is set.
                    notified = onValueChanged?.let { listener ->
                        val index = indexAt(plotRect.right + scrollOffset)
                        if (index != -1) {
                            listener(values[index])
                        }
                    }
                }
            // Reached when no segment contains centerX, for example over a gap, or when no
            // listener is set; the marker is then hidden.
            if (notified == null) {
                selectedIndex = -1
            }
        }
    }

    private val snapRunnable = Runnable {
        // Reposts itself every 100 ms until the scroller has finished and scrollX matches
        // scrollOffset, and only then snaps.
        if (scroller.isFinished && scrollOffset == scrollX) {
            // Scrolls so that the nearest reading sits exactly under the marker. Example: barStep
            // 50 and scrollOffset 130 round to index 3, so the view moves by 150 - 130 = 20.
            indexAt(plotRect.right + scrollOffset).takeIf { it != -1 }?.let {
                val startX = contentRect.left
                val currentX = startX + barStep * it
                smoothScrollBy(currentX - contentRect.left - scrollOffset)
            }
        } else {
            postSnap()
        }
    }

    /** Runs the snap again in 100 ms. */
    private fun postSnap(): Boolean = postDelayed(snapRunnable, 100L)

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Claims the gesture at once so that a parent cannot take it before the direction is
            // known; onScroll may release it again.
            parent.requestDisallowInterceptTouchEvent(true)
            scroller.forceFinished(true)
            invalidateOnAnimation(this@AirQualityChartView)
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // A mostly vertical drag is handed back to the parent, for example a scrolling
            // container. A horizontal drag moves the chart by the finger's distance.
            if (abs(distanceY) > abs(distanceX)) {
                parent.requestDisallowInterceptTouchEvent(false)
                return false
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
                smoothScrollBy(distanceX)
                return true
            }
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Flings from the current offset within 0 up to the same limit smoothScrollBy uses.
            // The velocity is negated because a leftward swipe should raise the offset.
            scroller.fling(
                scrollOffset,
                0,
                -velocityX.toInt(),
                0,
                0,
                contentRect.right.toInt() - width,
                0,
                0
            )
            invalidateOnAnimation(this@AirQualityChartView)
            return true
        }
    }

    // Clamps the target offset to 0 up to contentRect.right - width, then starts a zero-length
    // scroll that computeScroll applies on the next frame. Example: offset 100 and delta -150 give
    // target -50, so dx becomes -100 and the view stops at 0.
    private fun smoothScrollBy(delta: Float) {
        scroller.forceFinished(true)
        var dx = delta
        val targetScroll = scrollOffset + dx
        if (targetScroll < 0) {
            dx -= targetScroll
        } else if (targetScroll > contentRect.right - width) {
            val maxScroll = contentRect.right - width
            dx -= (targetScroll - maxScroll)
        }
        scroller.startScroll(scrollOffset, 0, dx.toInt(), 0, 0)
        invalidateOnAnimation(this@AirQualityChartView)
    }

    // Asks for the offset that puts the given index under the marker, which is barStep * index;
    // smoothScrollBy clamps it.
    private fun scrollToIndex(index: Int) {
        val startX = contentRect.left
        val currentX = startX + barStep * index
        smoothScrollBy(currentX - contentRect.left - scrollOffset)
    }

    // Returns -1 for an empty list or for x outside the span from the first to the last reading's
    // x. Otherwise it rounds to the nearest index and clamps it to the list's range.
    private fun indexAt(x: Float): Int {
        if (values.isEmpty()) return -1
        val endX = contentRect.right
        if (x !in contentRect.left..(endX - viewportRect.width())) return -1
        val step = contentRect.left
        val index = round((x - step) / barStep).toInt()
        return min(values.size - 1, max(0, index))
    }

    // Paints back to front: the hatched margin, the data background, the grid, the time labels,
    // the fill and line, the reference lines with their labels, and last the marker. Everything is
    // in content coordinates, so it all scrolls except what is offset by scrollOffset.
    override fun onDraw(canvas: Canvas) {

        run {
            plotRect.run {
                val bottom = bottom
                val top = plotRect.top
                hatchPath.reset()
                val dens = (bottom - top)
                // Starting one chart height to the left lets the slanted stripes also cover the
                // top-left corner. Each stripe is a parallelogram hatchStep wide, followed by a
                // gap of the same width.
                var x = left - dens
                while (x <= right) {
                    hatchPath.moveTo(x, top)
                    hatchPath.lineTo(x + hatchStep, top)
                    hatchPath.lineTo(x + dens + hatchStep, bottom)
                    hatchPath.lineTo(x + dens, bottom)
                    hatchPath.lineTo(x, top)
                    x += hatchStep + hatchStep
                }
                canvas.drawPath(hatchPath, hatchPaint)
            }
            val index = plotRect.width()
            val item = plotRect.height()
            canvas.drawText(
                "Up till past 24 hours",
                index / 2f,
                item / 2f, bottomLabelPaint
            )
        }

        canvas.drawRect(contentRect, backgroundPaint)

        canvas.drawLines(majorGridLines, 0, majorGridLines.size, highlightPaint)
        canvas.drawLines(minorTickMarks, 0, minorTickMarks.size, highlightPaint)
        canvas.drawLines(majorTickMarks, 0, majorTickMarks.size, gridPaint)

        axisLabelPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        axisLabelPaint.textAlign = Paint.Align.CENTER
        val bottom = contentRect.bottom

        repeat(values.size) { item ->
            if ((values.size - 1 - item) % 4 == 0) {
                // Labels only the major indices, using each reading's time in the "h a" format,
                // shown in upper case.
                val millis = values[item]?.let { DateTimeUtils.toEpochMillis(it.time) }
                    ?: Calendar.getInstance().timeInMillis
                val calendar = Calendar.getInstance().apply { timeInMillis = millis }
                val date = SimpleDateFormat("h a", Locale.ENGLISH).format(calendar.time)
                canvas.drawText(date.uppercase(Locale.ENGLISH), contentRect.left + barStep * item, bottom + labelOffset + labelAscent, axisLabelPaint)
            }
        }

        barTopPath.reset()
        barFillPath.reset()

        var previous: LineChartBounds? = null

        // A segment whose startX equals the previous endX continues the current run. Any other
        // segment, including the first, starts a new subpath for the line and a new fill region
        // rising from the chart's bottom.
        segments.forEach { segment ->
            if (previous?.endX != segment.startX) {
                barTopPath.moveTo(segment.startX, segment.startY)
                barTopPath.lineTo(segment.endX, segment.endY)

                if (previous != null) {
                    barFillPath.lineTo(previous!!.startX, contentRect.bottom)
                }
                barFillPath.moveTo(segment.startX, contentRect.bottom)
                barFillPath.lineTo(segment.startX, segment.startY)
            } else {
                barTopPath.lineTo(segment.startX, segment.startY)
                barFillPath.lineTo(segment.startX, segment.startY)
            }
            previous = segment
        }

        // Finishes the last run at the final segment's end point and drops to the bottom, so
        // close() seals that fill region.
        previous?.let { final ->
            barFillPath.lineTo(final.endX, final.endY)
            barFillPath.lineTo(final.endX, contentRect.bottom)
        }
        barFillPath.close()

        canvas.drawPath(barFillPath, fillPaint)
        canvas.drawPath(barTopPath, lineStrokePaint)

        canvas.drawPath(normalPath, dashedPaint)
        // This x is the right edge of the visible area in content coordinates, so the level labels
        // stay put on screen while the chart scrolls.
        val axisX = scrollOffset + width - paddingRight
        drawAxisLabel("Normal", axisX.toFloat(), normalLevelY + labelAscent + labelOffset, canvas)

        if (elevatedLevelY > 0f) {
            canvas.drawPath(elevatedPath, dashedPaint)
            drawAxisLabel("Elevated", axisX.toFloat(), elevatedLevelY + labelAscent + labelOffset, canvas)
        }
        if (highLevelY > 0f) {
            canvas.drawPath(highPath, dashedPaint)
            drawAxisLabel("High", axisX.toFloat(), highLevelY + labelAscent + labelOffset, canvas)
            // "Very High" sits above the 250 line and "High" below it, marking the bands on either
            // side of that line.
            drawAxisLabel("Very High", axisX.toFloat(), highLevelY - labelAscent - labelOffset, canvas)
        }

        if (selectedIndex != -1) {
            val x = plotRect.right + scrollOffset
            canvas.drawLine(x, contentRect.top, x, contentRect.bottom, highlightPaint)
            thumbDrawable?.let {
                // The thumb's radius is thumbRadius plus lineWidth, 9 dp by default, centred on
                // the line's y under the marker.
                val r = thumbRadius + lineWidth
                val y = selectedIndex
                it.setBounds((x - r).toInt(), (y - r).toInt(), (x + r).toInt(), (y + r).toInt())
                it.draw(canvas)
            }
        }
    }
}
