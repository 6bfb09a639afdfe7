/*
 * Sets this view's height to the screen height minus the heights of a top and a bottom view, both
 * found by resource id. The ids come from styled attributes at construction, the views are looked
 * up once on attach, and the height is set then. updateHeight can be called again later to
 * recompute from the views' current heights.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FillHeightView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TouchBlockingView(context, attrs, defStyleAttr) {
	
	private var topViewId: Int
	private var bottomViewId: Int
	private var topView: View? = null
	private var bottomView: View? = null
	
	init {
		val a = context.obtainStyledAttributes(attrs, R.styleable.FillHeightView)
		topViewId = a.getResourceId(0, 0)
		bottomViewId = a.getResourceId(1, 0)
		a.recycle()
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		val parent = parent
		if (parent is ViewGroup) {
			topView = findAncestorView(topViewId, parent)
			bottomView = findAncestorView(bottomViewId, parent)
		}
		updateHeight()
	}
	
	// Searches the given parent's subtree, then climbs one ancestor at a time until the id is
	// found, the root view is reached, or the next parent is not a ViewGroup, giving null in the
	// last two cases.
	private fun findAncestorView(id: Int, parent: ViewGroup): View? =
		parent.findViewById(id) ?: (if (parent != rootView && parent.parent is ViewGroup) findAncestorView(id, parent.parent as ViewGroup) else null)
	
	fun updateHeight() {
		// A missing bottom view has a null visibility, so it takes the else branch and the default
		// bottom bar height is subtracted instead.
		if (bottomView?.visibility == VISIBLE)
			// With a 1920px screen, a 200px top view and a 150px bottom
			// view, this sets 1570px.
			layoutParams = layoutParams.apply { height = resources.displayMetrics.heightPixels - ((topView?.height ?: 0) + bottomView?.height!!) }
		else layoutParams = layoutParams.apply { height = resources.displayMetrics.heightPixels - ((topView?.height ?: 0) + resources.getDimensionPixelSize(R.dimen.default_bottom_bar_height)) }
	}
}
