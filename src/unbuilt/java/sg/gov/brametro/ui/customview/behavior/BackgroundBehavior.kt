/*
 * A behavior for an ImageView background that sizes it to the parent's width and shifts it upward
 * as the first NestedScrollContainer in the coordinator scrolls. onMeasureChild measures the image
 * and caches the image, the parent and the scroll container in weak references. It then posts an
 * initial translation. onStartNestedScroll accepts vertical scrolls, so onNestedScroll can mirror
 * the container's scrollY. calculateTranslation clamps each value using the cached heights; before
 * any measure those heights read as 0 and every translation clamps to 0.
 */
package sg.gov.brametro.ui.customview.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.NestedScrollContainer
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class BackgroundBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    /**
     * Holds null when no container was found, so each later measure repeats the search.
     */
    private var scrollContainerRef: WeakReference<NestedScrollContainer?>? = null
    private var imageRef: WeakReference<View>? = null
    private var coordinatorRef: WeakReference<CoordinatorLayout>? = null

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: V,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // Scale the image to the parent's width while keeping the drawable's aspect ratio
        val width = View.MeasureSpec.getSize(parentWidthMeasureSpec)
        // Throws ClassCastException unless the child is an ImageView.
        val drawable = (child as ImageView).drawable
        // Integer math truncates: a width of 1080 with a 400x600 drawable gives 1080 * 600 / 400 =
        // 1620.
        val height = (width * drawable.intrinsicHeight / drawable.intrinsicWidth)

        // Exact specs force the computed size, and returning true tells the coordinator not to
        // measure the child itself.
        parent.onMeasureChild(
            child,
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            widthUsed,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
            heightUsed
        )

        if (imageRef?.get() == null) {
            imageRef = WeakReference(child)
        }

        if (coordinatorRef?.get() == null) {
            coordinatorRef = WeakReference(parent)
        }

        if (scrollContainerRef?.get() == null) {
            val scrollview = findScrollContainer(parent)
            scrollContainerRef = WeakReference(scrollview)
        }

        val scrollContainer = scrollContainerRef?.get()
        // Posted so it runs after layout, once the container and its content have real heights.
        scrollContainer?.post {
            val scrollContainerHeight = scrollContainer.run {
                // Content height minus the container's own height is the container's full scroll
                // range: 3000 - 1800 = 1200, passed as -1200.
                getChildAt(childCount - 1).height - (this.height)
            }
            child.translationY = calculateTranslation(-scrollContainerHeight)
        }

        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        if(target == scrollContainerRef?.get()){
            // Acts only when the container consumed vertical movement and can still scroll back
            // the other way; zero consumed leaves the translation unchanged.
            val scrollingUp = dyConsumed > 0 && target.canScrollVertically(-1)
            val scrollingDown = dyConsumed < 0 && target.canScrollVertically(1)
            if(scrollingUp || scrollingDown) {
                // The image moves opposite to the scroll by the same amount: a scrollY of 300
                // gives -300 before clamping.
                val translation = -(target as NestedScrollContainer).scrollY
                child.translationY = calculateTranslation(translation)
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepting only the vertical axis means horizontal-only nested scrolls never reach
        // onNestedScroll.
        return axes and View.SCROLL_AXIS_VERTICAL != 0
    }

    // Depth-first search for the first scroll container in the view hierarchy
    private fun findScrollContainer(v: View?): NestedScrollContainer? {
        if (v is NestedScrollContainer) {
            return v
        } else if (v is ViewGroup) {
            val vg = v
            for (i in 0 until vg.childCount) {
                val c = vg.getChildAt(i)
                // The first match in child order wins, and a container's own descendants are never
                // searched.
                val child = findScrollContainer(c)
                if(child != null) {
                    return child
                }
            }
        }
        return null
    }

    // Keeps the translation between the image's resting position and the point where its bottom meets the parent's bottom
    private fun calculateTranslation(translation: Int): Float {
        val parentHeight = coordinatorRef?.get()?.height ?: 0
        val childHeight = imageRef?.get()?.height ?: 0

        // With a parent of 1920 and an image of 2400, the floor is -480, so -300 stays -300, -700
        // becomes -480 and 50 becomes 0; an image shorter than its parent always gets 0.
        return min(0f, max(translation.toFloat(), (parentHeight - childHeight).toFloat()))
    }
}
