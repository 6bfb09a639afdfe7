package app.ui

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import sg.gov.brametro.R
import android.annotation.SuppressLint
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

/**
 * A horizontally scrollable bar chart of hourly values, drawn directly on the canvas.
 */
class ScrollableChartView : AttributeBackedView {
    private var labelColor: Int = 0
    private var labelTextSize: Float = 0f
    private var tickColor: Int = 0
    private var mainTickColor: Int = 0
    private var secondaryColor: Int = 0
    private var labelMargin: Float = 0f
    private var tickLength: Float = 0f
    private var lineStrokeWidth: Float = 0f
    private var barWidth: Float = 0f
    private var mainTickStrokeWidth: Float = 0f
    private var hatchSpacing: Float = 0f
    private var labelTextHeight: Float = 0f
    private var axisLabelWidth: Float = 0f
    private var decimalWidth: Float = 0f
    private var gridStep: Float = 0f

    constructor(context: Context) : super(context) { init(null, 0); }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(attrs, 0); }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init(attrs, defStyle); }

    // region --- Public Data and State ---
    /** A list of values to be plotted. */
    var values: List<Float?> = emptyList()

    // Callback for value selection.
    var onValueChanged: ((value: Float, calendar: Calendar) -> Unit)? = null

    // Setting this moves the base time of the hour labels; the string itself is not kept.
    var latestTime: String? = null
        set(value) {
            baseCalendar.timeInMillis = DateTimeUtils.parseToMillis(value)
        }
    // endregion

    // region --- Attributes and Dimensions ---
    private var itemSpacing: Float = 0f
    private var pixelsPerUnit: Float = 0f

    // Upper bound of the Y axis, rounded up to a multiple of 25.
    private var maxValue: Float = 0f
    // endregion

    // region --- Drawing Tools ---
    private lateinit var labelPaint: TextPaint
    private lateinit var titlePaint: Paint
    private lateinit var gridPaint: Paint
    private lateinit var tickPaint: Paint
    private lateinit var labelLinePaint: Paint
    private lateinit var cursorPaint: Paint
    private lateinit var barPaint: Paint
    private lateinit var hatchPaint: Paint
    private val hatchPath = Path()
    private lateinit var backgroundPaint: Paint
    // endregion

    // region --- Object Reuse (Memory Optimization) ---
    private val plotRect = RectF()
    private val viewportRect = RectF()
    private val chartRect = RectF()
    private val titleRect = RectF()
    private val visibleRect = RectF() // Right-most strip of the plot, one scroll-bar width wide.
    private var labelLines: FloatArray = floatArrayOf()
    private var tickLines: FloatArray = floatArrayOf()
    private val gridPaths = mutableListOf<Path>()
    private val barRects = mutableListOf<RectF>()
    // endregion

    // region --- Core Logic ---
    private lateinit var scroller: OverScroller
    private lateinit var gestureDetector: GestureDetectorCompat
    private lateinit var snapRunnable: Runnable
    private var scrollOffset: Int = 0
    private var baseCalendar = Calendar.getInstance()

    /**
     * A custom gesture listener to handle touch events for scrolling and flinging.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // 1. Tell the parent to stop intercepting touch events.
            parent.requestDisallowInterceptTouchEvent(true)

            // 2. Stop the fling if the user touches the screen.
            scroller.forceFinished(true)
            ViewCompat.postInvalidateOnAnimation(this@ScrollableChartView)

            // 3. Consume the event so we can process subsequent scroll/fling events.
            return true
        }

        override fun onScroll(
            rawStartEvent: MotionEvent?,
            rawEndEvent: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Anything that is not vertical-dominant counts as a horizontal scroll
            val isHorizontalScroll = !(abs(distanceY) > abs(distanceX))

            if (isHorizontalScroll) {
                // It IS a horizontal scroll:
                // Keep interception disabled for this gesture.
                parent.requestDisallowInterceptTouchEvent(true)

                // Handle the scroll ourselves
                smoothScrollBy(distanceX)

                // Return true to consume the event
                return true
            } else {
                // It is NOT a horizontal scroll (it's vertical):
                // Allow the parent to intercept.
                parent.requestDisallowInterceptTouchEvent(false)

                // Return false. This tells Android we did NOT handle the event.
                return false
            }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // By returning true, we indicate that we've handled the fling internally.
            scroller.fling(
                scrollOffset,
                0,
                -velocityX.toInt(),
                0,
                0,
                plotRect.right.toInt() - width,
                0,
                0,
            )
            ViewCompat.postInvalidateOnAnimation(this@ScrollableChartView)

            return true
        }
    }
    // endregion

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes from XML
        context.obtainStyledAttributes(attrs, R.styleable.ScrollableChartView, defStyle, 0).apply {
            // Attribute values are read by index into the ScrollableChartView styleable; each
            // second argument is the fallback used when the attribute is not set.
            labelColor = getColor(3, this@ScrollableChartView.resources.getColor(R.color.dsh_date_label_color, null))
            labelTextSize = getDimension(4, 16f * Resources.getSystem().displayMetrics.density)
            tickColor = getColor(2, Color.parseColor("#33323232"))
            mainTickColor = getColor(0, Color.parseColor("#323232"))
            secondaryColor = getColor(1, Int.MAX_VALUE)
            // Item spacing defaults to 30 dp or 50 dp, depending on the chart_init boolean
            // resource.
            itemSpacing = getDimension(5, (if (this@ScrollableChartView.resources.getBoolean(R.bool.chart_init)) 30f else 50f) * Resources.getSystem().displayMetrics.density)
            recycle()
        }

        // Set non-attribute constant values
        labelMargin = 5f * Resources.getSystem().displayMetrics.density
        tickLength = 10f * Resources.getSystem().displayMetrics.density
        lineStrokeWidth = 1f * Resources.getSystem().displayMetrics.density
        barWidth = 15f * Resources.getSystem().displayMetrics.density
        mainTickStrokeWidth = 2f * Resources.getSystem().displayMetrics.density
        hatchSpacing = 5f * Resources.getSystem().displayMetrics.density

        // Must run after the setters above, because the paints read their sizes and colors through
        // the matching getters.
        initPaints()
        scroller = OverScroller(context)
        gestureDetector = GestureDetectorCompat(context, gestureListener)
        snapRunnable = Runnable {
            // Only snaps once the scroller has finished moving; otherwise it polls again every
            // 100 ms.
            if (scroller.isFinished) {
                // Scrolling has settled: snap to the nearest item.
                val index = indexAt(scrollOffset + viewportRect.right)
                if (index != -1) {
                    // plotRect.left cancels out, so the target offset is itemSpacing * index. At
                    // that offset item index sits exactly under the cursor line.
                    smoothScrollBy(plotRect.left + itemSpacing * index - plotRect.left - scrollOffset)
                }
            } else {
                // Still moving: check again later.
                postDelayed(snapRunnable, 100L)
            }
        }
    }

    private fun initPaints() {
        labelPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = labelTextSize
            color = labelColor
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            // The label height is the ascent magnitude; layout reserves it above and below the
            // chart.
            labelTextHeight = abs(fontMetrics.ascent)
            // The Y axis column is reserved as wide as "0.0000", whatever the labels actually
            // contain.
            axisLabelWidth = measureText("0.0000")
            decimalWidth = measureText(".0")
        }
        titlePaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 16f * Resources.getSystem().displayMetrics.density
            color = Color.parseColor("#B3323232")
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        tickPaint = Paint().apply {
            strokeWidth = lineStrokeWidth
            isAntiAlias = true
            color = tickColor
            style = Paint.Style.FILL
        }
        cursorPaint = Paint().apply {
            strokeWidth = lineStrokeWidth
            isAntiAlias = true
            color = Color.parseColor("#B3B8BD")
            style = Paint.Style.FILL
        }
        labelLinePaint = Paint().apply {
            strokeWidth = mainTickStrokeWidth
            isAntiAlias = true
            color = mainTickColor
            style = Paint.Style.FILL
        }
        barPaint = Paint().apply {
            isAntiAlias = true
        }
        gridPaint = Paint().apply {
            color = tickColor
            strokeWidth = lineStrokeWidth
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
        hatchPaint = Paint().apply {
            color = Color.parseColor("#33A4A4A4")
            style = Paint.Style.FILL
        }
        backgroundPaint = Paint().apply {
            color = Color.parseColor("#FFFCFCFC") // A very light white/gray
            style = Paint.Style.FILL
        }
    }

    // region --- View Lifecycle Methods ---
    fun updateLayout() {
        // Before the first layout pass the size is zero; onSizeChanged calls this again once it is
        // known.
        if (width == 0 || height == 0) return

        // Vertical bounds of the drawing areas
        val top = paddingTop + labelTextHeight + labelMargin
        val chartHeight = height - top - (paddingBottom + labelTextHeight + labelMargin)
        val scrollBarWidth = 48f * Resources.getSystem().displayMetrics.density // Width of the scrollbar on the right
        val size = values.size

        // Round the Y axis up to the next multiple of 25
        val maxData = values.filterNotNull().maxOrNull() ?: 0f
        // Always strictly above the data maximum: 60 gives 75, 50 gives 75, and an empty or
        // all-null list gives 25, so pixelsPerUnit never divides by zero.
        maxValue = ((maxData / 25f).toInt() + 1) * 25f
        // maxValue is a multiple of 25, so the step is a whole multiple of 5 (75 gives 15), and
        // adding it up reaches maxValue exactly in both loops below.
        gridStep = maxValue / 5f
        pixelsPerUnit = chartHeight / maxValue // Calculate vertical scale for the bars

        // The scrollable viewport ends before the scrollbar column
        val viewportRight = width - paddingLeft - paddingRight - scrollBarWidth
        val bottom = chartHeight + top
        viewportRect.set(paddingLeft.toFloat(), top, viewportRight, bottom)

        // Set fixed-size Title (on the left) and Chart (in the middle)
        titleRect.set(paddingLeft.toFloat(), top, paddingLeft + axisLabelWidth, bottom)
        chartRect.set(titleRect.right, top, viewportRight, bottom)

        // Set the Plot Rectangle
        val plotLeft = viewportRect.right
        // The first item sits at viewportRect.right, where the cursor line is drawn at scroll 0.
        // The extra scrollBarWidth lets the last item scroll under that line too.
        plotRect.set(
            plotLeft,
            top,
            itemSpacing * (size - 1).coerceAtLeast(0) + plotLeft + scrollBarWidth,
            viewportRect.bottom
        )

        // Visible Rectangle for drawing the scrollbar.
        visibleRect.set(
            plotRect.right - scrollBarWidth,
            top,
            plotRect.right,
            viewportRect.bottom
        )

        // --- Determine Spacing and Pre-calculate Drawing Lines ---
        val numLabels = (values.size - 1) / 4 + 1
        // Main ticks fall on every fourth index counted back from the last, so 48 values give 12
        // labels and 36 plain ticks.
        val numTicks = (size - numLabels).coerceAtLeast(0)

        // drawLines takes four floats per segment (x0, y0, x1, y1), hence the size times 4.
        labelLines = FloatArray(numLabels shl 2)
        tickLines = FloatArray(numTicks shl 2)

        var labelIdx = 0
        var tickIdx = 0

        val startY = plotRect.bottom - (tickLength / 2)
        val endY = plotRect.bottom + (tickLength / 2)

        // Iterate through data points to create ticks
        for (i in 0 until values.size) {
            val x = plotRect.left + itemSpacing * i

            // Every fourth item, counted from the last one, gets a main tick.
            val isMainTick = ((values.size - 1 - i) % 4 == 0)

            // Counting from the last item means the newest hour always gets a label.
            if (isMainTick) {
                labelLines[labelIdx++] = x
                labelLines[labelIdx++] = startY
                labelLines[labelIdx++] = x
                labelLines[labelIdx++] = endY
            } else {
                tickLines[tickIdx++] = x
                tickLines[tickIdx++] = startY
                tickLines[tickIdx++] = x
                tickLines[tickIdx++] = endY
            }
        }

        // Pre-calculate the horizontal grid lines
        gridPaths.clear()
        // Starts at one step, not zero: the zero line is the plot bottom itself.
        var currentValue = gridStep
        while (currentValue <= maxValue) {
            val y = plotRect.bottom - (pixelsPerUnit * currentValue)
            val path = Path().apply {
                moveTo(plotRect.left, y)
                lineTo(plotRect.right, y)
            }
            gridPaths.add(path)
            currentValue += gridStep
        }

        // The gradient spans the plot height.
        val gradient = LinearGradient(
            0f, 0f, 0f, plotRect.height(),
            Color.parseColor("#478ED3"), Color.parseColor("#2D5FC2"), Shader.TileMode.CLAMP
        )
        barPaint.shader = gradient

        // Pre-calculate the bar rectangles so we just loop and draw
        barRects.clear()
        for (i in values.indices) {
            // A null value is drawn as a zero-height bar.
            val value = values[i] ?: 0f
            val x = plotRect.left + itemSpacing * i
            val y = plotRect.bottom - (pixelsPerUnit * value)
            val rect = RectF(
                x - barWidth / 2,
                y,
                x + barWidth / 2,
                plotRect.bottom
            )
            barRects.add(rect)
        }

        invalidate()

        // Scroll to the end of the data
        val recentScroll = plotRect.left + itemSpacing * values.size - plotRect.left - scrollOffset
        // Aims past the end on purpose; smoothScrollBy clamps it to the last reachable offset,
        // plotRect.right - width.
        smoothScrollBy(recentScroll)
    }

    /**
     * Every size change rebuilds the layout and jumps back to the newest data.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch cancels a pending snap so it does not pull the content away from the
                // finger.
                removeCallbacks(snapRunnable)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snap once scrolling has settled
                postDelayed(snapRunnable, 100)
            }
        }
        return (gestureDetector.onTouchEvent(event) || super.onTouchEvent(event))
    }
    // endregion

    // region --- Scrolling Helpers ---
    override fun computeScroll() {
        super.computeScroll()
        // The view's scrollX is moved by the difference, and scrollOffset follows the scroller
        // position.
        if (scroller.computeScrollOffset()) {
            val oldOffset = scrollOffset
            val dx = scroller.currX - oldOffset
            scrollBy(dx, 0)
            scrollOffset = scroller.currX
            val currentScrollOffset = this.scrollOffset

            // The OverScroller is moving. Report the item under the cursor line.
            onValueChanged?.let {
                // The cursor is at scrollOffset + viewportRect.right in content coordinates, so
                // this is the item under the cursor.
                val index = indexAt(currentScrollOffset + viewportRect.right)
                if (index != -1) {
                    val calendar = Calendar.getInstance().apply {
                        time = baseCalendar.time
                        // The last item is the base time. With 48 values, index 40 is 7 hours
                        // earlier.
                        add(Calendar.HOUR, -(values.size - 1 - index))
                    }
                    // A null value is reported as 0.
                    val selectedValue = values[index] ?: 0f
                    it(selectedValue, calendar)
                }
            }
        }
    }

    // Scrolls by the given distance, keeping the target within [0, plotRect.right - width].
    private fun smoothScrollBy(offset: Float) {
        // A new request replaces any running fling or scroll.
        scroller.forceFinished(true)
        var distance = offset
        var next = scrollOffset + distance

        // Overshoot past either end is removed from the distance. With a maximum of 500, offset
        // 480 and a request of +50, next is 530 and the distance becomes 20.
        if (next < 0f) {
            distance -= next
        } else if (next > plotRect.right - width) {
            next -= plotRect.right - width
            distance -= next
        }

        // Zero duration: the move completes on the next computeScroll. The distance is truncated
        // to whole pixels.
        scroller.startScroll(scrollOffset, 0, distance.toInt(), 0, 0)
        ViewCompat.postInvalidateOnAnimation(this@ScrollableChartView)
    }

    /**
     * Find the index of the item nearest to the given x coordinate, or -1 if there is none.
     */
    private fun indexAt(scroll: Float): Int {
        // The valid range runs from the first item's x to the last item's x, since plotRect.right
        // minus the scroll-bar width is the last item.
        if (values.isEmpty() || !(scroll >= plotRect.left && scroll <= (plotRect.right - visibleRect.width()))) {
            // The scrollbar is on a whitespace.
            return -1 // Return an invalid index.
        }
        // Calculate the relative X position within the plotRect
        val relativeX = scroll - plotRect.left
        // Use round() for accurate "snapping" to the nearest item
        val index = round(relativeX / itemSpacing).toInt()
        // Clamp the index to be within the bounds of the values list
        return index.coerceIn(0, values.size - 1)
    }
    // endregion

    override fun onDraw(canvas: Canvas) {
        // --- POPULATE THE HATCH PATH ---
        hatchPath.reset()
        val verticalOffset = chartRect.bottom - chartRect.top

        // Start from the right edge to guarantee complete coverage and extend slightly off-screen
        var currentX = chartRect.right + verticalOffset

        // Each pass adds one slanted parallelogram, one spacing wide. Stepping by two spacings
        // leaves equal gaps. Starting one chart-height to the right lets the slant still cover the
        // bottom-right corner.
        while (currentX >= chartRect.left) {
            hatchPath.moveTo(currentX, chartRect.top)
            hatchPath.lineTo(currentX - hatchSpacing, chartRect.top)
            hatchPath.lineTo(currentX - verticalOffset - hatchSpacing, chartRect.bottom)
            hatchPath.lineTo(currentX - verticalOffset, chartRect.bottom)
            hatchPath.lineTo(currentX, chartRect.top)

            currentX -= hatchSpacing * 2
        }

        canvas.drawPath(hatchPath, hatchPaint)

        // Draw the title over the hatched background
        resources.apply {
            val bounds = Rect()
            val text = "Up till past 48 hours"
            titlePaint.getTextBounds(text, 0, text.length, bounds)

            val titleText = text

            // Centered in the area right of titleRect
            canvas.drawText(
                titleText,
                titleRect.right + chartRect.width() / 2f,
                chartRect.top + chartRect.height() / 2f + bounds.height() / 2,
                titlePaint
            )
        }

        canvas.drawRect(plotRect, backgroundPaint)

        // ---  DRAW TICKS ---
        canvas.drawLines(tickLines, 0, tickLines.size, tickPaint)
        canvas.drawLines(labelLines, 0, labelLines.size, labelLinePaint)
        labelPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        labelPaint.textAlign = Paint.Align.CENTER
        val labelY = plotRect.bottom + labelMargin + labelTextHeight
        for (i in values.indices) {
            val isMainTick = ((values.size - 1 - i) % 4 == 0)
            if (isMainTick) {
                val x = plotRect.left + i * itemSpacing
                val calendar = Calendar.getInstance().apply {
                    time = baseCalendar.time
                    add(Calendar.HOUR, -(values.size - 1 - i))
                }
                // English "h a" gives labels like "3 PM"; uppercase fixes the AM/PM case.
                val hour = SimpleDateFormat("h a", Locale.ENGLISH).format(calendar.time)
                val formattedHour = hour.uppercase(Locale.ENGLISH)
                canvas.drawText(formattedHour, x, labelY, labelPaint)
            }
        }

        // --- DRAW CHART ELEMENTS ---
        val centerLineX = scrollOffset + viewportRect.right
        // Adding scrollOffset offsets the canvas scroll translation, so the line stays fixed on
        // screen at viewportRect.right.
        canvas.drawLine(centerLineX, 0f, centerLineX, plotRect.bottom, cursorPaint)

        // Draw bars
        for (rect in barRects) {
            canvas.drawRoundRect(rect, 6f, 6f, barPaint)
        }

        // Draw grid lines
        for (path in gridPaths) {
            // Bars and grid are drawn before the left background, so whatever scrolls under the
            // title column is covered by it.
            canvas.drawPath(path, gridPaint)
        }

        // LEFT BACKGROUND
        canvas.drawRect(
            (titleRect.left + scrollOffset).toFloat(),
            titleRect.top,
            (scrollOffset + titleRect.width()).toFloat(),
            titleRect.bottom,
            backgroundPaint
        )

        // --- DRAW Y AXIS LABELS ---
        // From 0 up to maxValue in steps of the grid step
        var currentValue = 0f
        // Draws six labels, from 0 to maxValue inclusive, pinned on screen by adding scrollOffset.
        while (currentValue <= maxValue) {
            val valueToDraw = currentValue
            val y = plotRect.bottom - (pixelsPerUnit * valueToDraw)

            // The bare "0" is moved right by half the width of ".0", the suffix the other labels
            // carry.
            if (valueToDraw == 0f) {
                canvas.drawText(
                    "0",
                    scrollOffset + (axisLabelWidth + decimalWidth) / 2f,
                    y + labelTextHeight / 2f,
                    labelPaint
                )
            } else {
                // Formatting follows the default locale, so the decimal separator may be a comma.
                val text = String.format("%.1f", valueToDraw)
                canvas.drawText(
                    text,
                    scrollOffset + axisLabelWidth / 2f,
                    y + labelTextHeight / 2f,
                    labelPaint
                )
            }

            currentValue += gridStep
        }
    }

    companion object
}
