/*
 * Draws a horizontally scrollable tide curve with a marker at the centre of the view that shows
 * the date and time under it. Assigning tides only resets startTime, the time origin of the x
 * axis. refresh(), which also runs on every size change, sizes chartBounds and yScale and then
 * scrolls so that the present moment is centred. onDraw turns each tide's minutes after startTime
 * into x and its height into y, then draws grid lines, a smoothed line and filled area, points and
 * labels. Drags and flings feed an OverScroller, and computeScroll applies its position through
 * scrollBy while mirroring it in scrollOffset.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import sg.gov.brametro.entity.Tide
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class TideChartView : View {

    /**
     * The setter neither recomputes bounds nor redraws, so refresh() must follow an assignment. An
     * empty list puts the origin at the current time.
     */
    var tides: List<Tide> = emptyList()
        set(value) {
            field = value
            startTime = if (value.isEmpty()) Calendar.getInstance().timeInMillis
            else DateTimeUtils.toTimeInMillis(value.first().setAt)
        }

    private var startTime = 0L // in millis
    private val chartBounds = RectF()
    private val pathArea = Path()
    private val pathLine = Path()
    private var labelTextSize = 16f
    private var labelOffset = 0f
    private var gridColor = 0
    private var yScale = 0f
    private var labelAscent = 10f
    /**
     * Never changed here, so one minute maps to one pixel: a tide six hours after the first sits
     * 360 px right of chartBounds.left + 10.
     */
    private var pixelsPerMinute = 1f
    /**
     * Tracks the scroller's currX, which computeScroll also applies to the view's own scroll, so
     * onDraw can find the visible centre.
     */
    private var scrollOffset = 0

    private lateinit var scroller: OverScroller
    private lateinit var gestureDetector: GestureDetectorCompat

    private lateinit var valuePaint: TextPaint
    private lateinit var dateLabelPaint: TextPaint
    private lateinit var areaPaint: Paint
    private lateinit var gridPaint: Paint
    private lateinit var pointFillPaint: Paint
    private lateinit var pointRingPaint: Paint
    private lateinit var curveStrokePaint: Paint
    private lateinit var currentTimePaint: Paint

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(event: MotionEvent): Boolean {
            // Claims the gesture so the parent cannot intercept it, and stops any running fling so
            // a tap freezes the chart.
            parent.requestDisallowInterceptTouchEvent(true)
            scroller.forceFinished(true)
            ViewCompat.postInvalidateOnAnimation(this@TideChartView)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // A mostly vertical move hands the touch back to the parent and is not consumed; a
            // horizontal one scrolls the chart by distanceX.
            return if (abs(distanceY) > abs(distanceX)) {
                parent.requestDisallowInterceptTouchEvent(false)
                false
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
                dragScroll(distanceX.toInt())
                true
            }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The velocity is negated because a rightward swipe must lower the offset, and the
            // fling stays between 0 and chartBounds.right - width.
            scroller.fling(
                scrollOffset, 0, -velocityX.toInt(), 0,
                0, chartBounds.right.toInt() - width, 0, 0
            )
            ViewCompat.postInvalidateOnAnimation(this@TideChartView)
            return true
        }
    }

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * Must run before initPaints, which reads labelTextSize and gridColor; the default text size
     * is 16 dp truncated to whole pixels.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TideChartView, defStyleAttr, 0)
        labelTextSize = a.getDimension(
            R.styleable.TideChartView_labelTextSize,
            (Resources.getSystem().displayMetrics.density * 16f).toInt().toFloat()
        )
        gridColor = a.getColor(R.styleable.TideChartView_gridColor, Color.parseColor("#26333333"))
        a.recycle()
        // Drawing goes to a software layer, where the DST_OVER paints composite beneath what the
        // canvas already holds.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        labelOffset = DeviceUtils.dpToPx(15f, context)
        scroller = OverScroller(context)
        gestureDetector = GestureDetectorCompat(context, gestureListener)
        initPaints()
    }

    private fun initPaints() {
        valuePaint = TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = labelTextSize
            // The ascent is kept so that updateChartBounds can reserve room below the chart for
            // the time labels.
            labelAscent = abs(fontMetrics.ascent)
        }
        dateLabelPaint = TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = labelTextSize
            color = Color.parseColor("#323232")
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        areaPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        }
        gridPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = (Resources.getSystem().displayMetrics.density * 1f).toInt().toFloat()
            color = gridColor
            style = Paint.Style.STROKE
        }
        pointFillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        pointRingPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#B3B8BD")
            strokeWidth = (Resources.getSystem().displayMetrics.density * 3f).toInt().toFloat()
        }
        curveStrokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
            strokeWidth = (Resources.getSystem().displayMetrics.density * 2f).toInt().toFloat()
            color = Color.parseColor("#B3B8BD")
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        }
        currentTimePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#3F7CCE")
            strokeWidth = (Resources.getSystem().displayMetrics.density * 1f).toInt().toFloat()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refresh()
    }

    /**
     * Does nothing until the view has a size and tides exist. Bounds are updated before scrolling
     * because dragScroll clamps against chartBounds.right.
     */
    fun refresh() {
        if (width == 0 || height == 0) return
        if (tides.isEmpty()) return
        updateChartBounds()
        invalidate()
        scrollToNow()
    }

    private fun scrollToNow() {
        // Example: 120 minutes after start, with left 0 and width 1000, the offset is 10 + 120 -
        // 500 = -370, which dragScroll clamps to 0.
        val currentMinutesFromStart = (Calendar.getInstance().timeInMillis - startTime) / 60000
        val gridInterval = 10
        val scrollOffset = (chartBounds.left + gridInterval +
            pixelsPerMinute * currentMinutesFromStart - width / 2).toInt()
        dragScroll(scrollOffset - this.scrollOffset)
    }

    private fun updateChartBounds() {
        var rightBound = paddingLeft
        val lastTide = tides.lastOrNull()
        // With only one tide, or none, totalMinutes is not positive, so chartBounds and yScale
        // keep their earlier values.
        val totalMinutes = (DateTimeUtils.toTimeInMillis(lastTide?.setAt) - startTime) / 60000
        if (totalMinutes > 0) {
            val gridInterval = 10
            rightBound += gridInterval

            // Example: paddingLeft 0 and a last tide 1440 minutes after the first gives right = 10
            // + 1440 + 10 = 1460. The bottom leaves room for the time labels.
            chartBounds.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                rightBound + pixelsPerMinute * totalMinutes + gridInterval,
                height - paddingBottom - labelAscent - labelOffset
            )

            val maxTide = tides.maxByOrNull {
                it.height?.toFloat() ?: 0f
            }
            // Scales the highest tide plus 2 units to the chart height. With a maximum of 3.0 and
            // 500 px, a unit is 100 px and the peak sits 200 px below the top, leaving space for
            // its value label.
            yScale = chartBounds.height() / ((maxTide?.height?.toFloat() ?: 0f) + 2f)
        }

        val height = chartBounds.bottom
        // The fill fades from grey at the top of the view to transparent at the chart bottom.
        val areaGradient = LinearGradient(
            0f, 0f, 0f, height, Color.parseColor("#B0B0B0"), 0, Shader.TileMode.CLAMP
        )
        areaPaint.shader = areaGradient
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        var px = 0f
        var py = 0f
        tides.forEachIndexed { index, tide ->
            val first = index == 0
            val last = index == tides.size - 1
            // Minutes are truncated by integer division, and the 10 px inset matches the grid
            // interval added in updateChartBounds.
            val x = tide?.let {
                chartBounds.left + 10 +
                    pixelsPerMinute * ((DateTimeUtils.toTimeInMillis(it.setAt) - startTime) / 60000)
            } ?: 0f
            // Heights grow upward from the chart bottom; a null height lands on the baseline.
            val y = tide?.let { chartBounds.bottom - yScale * (it.height?.toFloat() ?: 0f) } ?: 0f
            canvas.drawLine(x, chartBounds.top, x, chartBounds.bottom, gridPaint)
            if (first) {
                // The area starts at the bottom-left corner so that it can be closed along the
                // baseline after the last point.
                pathArea.reset()
                pathLine.reset()
                pathArea.moveTo(chartBounds.left + 10, chartBounds.bottom)
                pathArea.lineTo(x, y)
                pathLine.moveTo(x, y)
            } else {
                // smooth the curve through the midpoint between the previous and the current point
                val nextx = (x + px) / 2
                val nexty = (y + py) / 2
                // Each span uses two quadratics whose control points share the y of their end
                // points, which keeps the curve flat at every tide. Example: from (0,100) to
                // (200,300), the midpoint is (100,200) with controls (50,100) and (150,300).
                pathArea.quadTo((px + nextx) / 2, py, nextx, nexty)
                pathArea.quadTo((x + nextx) / 2, y, x, y)
                pathLine.quadTo((px + nextx) / 2, py, nextx, nexty)
                pathLine.quadTo((x + nextx) / 2, y, x, y)
            }
            if (last) {
                // Both paths are drawn only once every point has been added. With DST_OVER they
                // appear behind the grid lines and points already drawn.
                pathArea.lineTo(x, chartBounds.bottom)
                pathArea.close()
                canvas.drawPath(pathLine, curveStrokePaint)
                canvas.drawPath(pathArea, areaPaint)
            }

            val pointRadius = 10f
            // The fill uses the same radius as the ring, so it covers the inner half of the ring's
            // stroke.
            canvas.drawCircle(x, y, pointRadius, pointRingPaint)
            canvas.drawCircle(x, y, pointRadius, pointFillPaint)
            valuePaint.color = Color.parseColor("#323232")
            val tideVal = "${tide.height}${tide.unit}"
            var valueXOffset = valuePaint.measureText(tideVal)
            // Middle labels are centred, the first starts at x, and the last ends at x. Example:
            // for a 60 px label at x 500, a middle label starts at 470 and the last at 440.
            if (!first && !last) valueXOffset /= 2
            canvas.drawText(tideVal, if (first) x else x - valueXOffset, y - labelOffset, valuePaint)
            valuePaint.color = Color.parseColor("#80323232")
            DateTimeUtils.formatTime(tide.setAt)?.uppercase(Locale.ENGLISH)?.let {
                var timeXOffset = valuePaint.measureText(it)
                if (!first && !last) timeXOffset /= 2f
                // The time goes below the chart bottom in the space that updateChartBounds
                // reserved, using the lighter label colour set just before.
                canvas.drawText(it, if (first) x else x - timeXOffset, chartBounds.bottom + labelOffset + labelAscent, valuePaint)
            }
            px = x
            py = y
        }

        // The view is scrolled by scrollOffset, so this content x lies at the horizontal centre of
        // the screen.
        val currentX = scrollOffset + width / 2f
        canvas.drawLine(currentX, chartBounds.top + labelAscent + labelOffset, currentX, chartBounds.bottom, currentTimePaint)

        // Reverses the x mapping. Example: currentX 610 with left 0 means 600 minutes, so
        // startTime plus 36,000,000 ms.
        val currentTime = startTime + ((currentX - chartBounds.left - 10) / pixelsPerMinute).toLong() * 60000
        val dateText = DateTimeUtils.formatMillis(currentTime, "MMM dd")
        val formattedDate = dateText.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
        }
        val currentTimeText = "$formattedDate, ${DateTimeUtils.formatMillis(currentTime, "hh:mma").uppercase(Locale.ENGLISH)}"
        canvas.drawText(currentTimeText, currentX - dateLabelPaint.measureText(currentTimeText) / 2, chartBounds.top + labelAscent, dateLabelPaint)
    }

    /**
     * Trims the step so the offset stays within 0 and chartBounds.right - width. Example: offset
     * 100 and pixels -250 give target -150, trimmed to -100. The zero-length startScroll is
     * applied by computeScroll on the next frame.
     */
    private fun dragScroll(pixels: Int) {
        scroller.forceFinished(true)
        // keep the scroll position between 0 and the right edge of the chart
        val target = scrollOffset + pixels
        val correctedDx = if (target < 0) pixels - target
            else if (target > chartBounds.right - width) pixels - (target - (chartBounds.right - width)).toInt()
            else pixels
        scroller.startScroll(scrollOffset, 0, correctedDx, 0, 0)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            // The view scrolls by the difference first, then scrollOffset takes the new currX, so
            // the two stay equal.
            scrollBy(scroller.currX - scrollOffset, 0)
            scrollOffset = scroller.currX
        }
    }

    companion object
}
