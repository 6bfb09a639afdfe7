/*
 * A ViewPager that pads its sides and spaces its pages so neighbouring pages show at the edges,
 * and that swallows mostly vertical drags. ACTION_DOWN stores the start point, and each
 * ACTION_MOVE measures the bearing from that point to the current one.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HorizontalPager
@JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : ViewPager(ctx, attrs) {
	
	// Recomputed from the system density on each read: 20dp, so 40px at density 2.
	private val scrollingBias: Int
		get() = (20f * Resources.getSystem().displayMetrics.density).toInt()
	
	private val pageSpacing: Int
		get() = (10f * Resources.getSystem().displayMetrics.density).toInt()
	
	private var touchStart: Pair<Float, Float>? = null
	
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		when (event?.action) {
			MotionEvent.ACTION_DOWN -> touchStart = Pair(event.x, event.y)
			// Moves whose bearing falls within 45–135 or 225–315 are consumed. Without a stored
			// start point, the event goes straight to ViewPager.
			MotionEvent.ACTION_MOVE -> touchStart?.let { s ->
				val angle = BearingCalculator.bearing(s.first.toDouble(), s.second.toDouble(), event.x.toDouble(), event.y.toDouble())
				// Mostly vertical moves are consumed here instead of being passed to the pager
				if ((angle > 45 && angle < 135) || (angle > 225 && angle < 315)) return true
			} ?: return super.onTouchEvent(event)
		}
		return super.onTouchEvent(event)
	}
	
	init {
		val bias = scrollingBias
		setPadding(bias, 0, bias, 0)
		pageMargin = pageSpacing
		// Clipping is off so pages inside the padding and margin still draw.
		clipChildren = false
		clipToPadding = false
		offscreenPageLimit = 3
	}
}
