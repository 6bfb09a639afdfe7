/*
 * Shows a page indicator for a ViewPager: up to five dots plus two extra items in a row, and a
 * separate sliding icon moved by translationX in steps of spacing. rebuild lays the items out from
 * the adapter's count and must run after pager is set, because with no pager or adapter the count
 * is 0 and the view is hidden. pageListener reacts to scrolling by moving either the icon or the
 * whole row. It reacts to selection by snapping the icon, rescaling edge items and switching the
 * icon image. current and lastPosition carry state between these callbacks.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatImageView
import sg.gov.brametro.R

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Callback

    var pager: ViewPager? = null

    private var lastPosition: Int = 0
    /**
     * Ten dp converted with the system display density rather than the view's context, e.g. 30 px
     * at density 3.
     */
    private val spacing = 10f * Resources.getSystem().displayMetrics.density

    private val linearHolder: LinearSectionHolder
    var current = 0
    private var callback: Callback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_slider, this)
        linearHolder = run {
            // missingId is advanced before each lookup, so the exception names the first of the
            // four children not found.
            var missingId = R.id.left_cover_view
            val leftCoverView: View? = ViewBindings.findChildViewById(this, R.id.left_cover_view)
            if (leftCoverView != null) {
                missingId = R.id.right_cover_view
                val rightCoverView: View? = ViewBindings.findChildViewById(this, R.id.right_cover_view)
                if (rightCoverView != null) {
                    missingId = R.id.sliderContainer
                    val sliderContainer: LinearLayout? = ViewBindings.findChildViewById(this, R.id.sliderContainer)
                    if (sliderContainer != null) {
                        missingId = R.id.slidingDot
                        val slidingDot: AppCompatImageView? = ViewBindings.findChildViewById(this, R.id.slidingDot)
                        if (slidingDot != null) {
                            return@run LinearSectionHolder(this, leftCoverView, rightCoverView, sliderContainer, slidingDot)
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Direction comes only from comparing with the previous callback's position, so a
            // repeated position counts as backwards.
            val forwards = lastPosition < position
            lastPosition = position

            var newPosition = position
            val newPositionOffset = snapOffset(positionOffset)

            val itemCount = pageCount()
            // Near either end the icon moves, and in the middle the row moves instead. With 8
            // pages, going forwards at position 2 with offset 0.5 puts the icon at 2.5 spacings.
            // Forwards at the last position, 7, pins it to slot 4, and backwards at position 6
            // pins it to slot 3.
            if (needsShift(forwards, position, itemCount)) {
                if (forwards && position == itemCount - 1 && itemCount >= 5) {
                    newPosition = 4
                } else if (!forwards && position == itemCount - 2 && itemCount >= 5) {
                    newPosition = 3
                }
                val x = newPosition * spacing
                linearHolder.slidingDot.translationX = x + newPositionOffset * spacing
            } else {
                // A snapped offset of 1 resets the row. Otherwise the row shifts by up to one
                // spacing in the scroll direction, e.g. half a spacing right going forwards at
                // 0.5.
                if (newPositionOffset == 1f) {
                    linearHolder.sliderContainer.translationX = 0f
                } else {
                    val direction = if (forwards) 1 else -1
                    val translateX = direction * newPositionOffset * spacing
                    linearHolder.sliderContainer.translationX = translateX
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
            val itemCount = pageCount()
            // Adjacent moves are already followed by onPageScrolled. Any other change, including a
            // repeat of current, resets the icon to 0 and animates it to its slot. With exactly
            // five pages each position keeps its own slot; with more, any position from 4 up lands
            // in slot 3, e.g. page 8 of 10.
            if (Math.abs(position - current) != 1) {
                var newPosition = position

                if (newPosition == 4 && itemCount == 5) {
                    newPosition = 4
                } else if (newPosition >= 4 && itemCount > 5) {
                    newPosition = 3
                }

                linearHolder.slidingDot.translationX = 0f
                linearHolder.slidingDot.animate().translationXBy(newPosition * spacing)
            }
            current = position
            scaleDots(position)
            linearHolder.sliderContainer.translationX = 0f
            // Replaying a scroll at offset 0 sets lastPosition to position and places the icon or
            // row for the settled page.
            this.onPageScrolled(position, 0f, 0)
            updateIcon(position)
        }
    }

    /**
     * Acts only with more than five pages, when the row holds seven items. Item 5 shrinks to 75 %
     * unless the last page is selected. Item 1 shrinks and shifts 1.5 dp right from position 3 on.
     * Each animation is posted to the view's message queue before it starts.
     */
    private fun scaleDots(position: Int) {
        val itemCount = pageCount()

        if (itemCount > 5) {
            if (position < itemCount - 1) {
                linearHolder.sliderContainer.getChildAt(5)?.run {
                    post {
                        animate()?.let {
                            it.scaleX(0.75f)
                            it.scaleY(0.75f)
                            if (-1 == 1) {
                                it.translationX(1.5f * Resources.getSystem().displayMetrics.density)
                            }
                            it.start()
                        }
                    }
                }
            } else {
                linearHolder.sliderContainer.getChildAt(5)?.run {
                    post {
                        animate()?.let {
                            it.scaleX(1.0f)
                            it.scaleY(1.0f)
                            it.translationX(0f)
                            it.start()
                        }
                    }
                }
            }
            if (position >= 3) {
                linearHolder.sliderContainer.getChildAt(1)?.run {
                    post {
                        animate()?.let {
                            it.scaleX(0.75f)
                            it.scaleY(0.75f)
                            if (1 == 1) {
                                it.translationX(1.5f * Resources.getSystem().displayMetrics.density)
                            }
                            it.start()
                        }
                    }
                }
            } else {
                linearHolder.sliderContainer.getChildAt(1)?.run {
                    post {
                        animate()?.let {
                            it.scaleX(1.0f)
                            it.scaleY(1.0f)
                            it.translationX(0f)
                            it.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces every item: one dot per page up to five, then two items from view_no_dot. Three
     * pages give 5 items. Five or more give 7, which shrinks items 0 and 6, shifts item 0 right by
     * 1.5 dp and applies scaleDots for the pager's current item.
     */
    fun rebuild() {
        val position = current
        val itemCount = pageCount()
        if (itemCount > 1) {
            visibility = View.VISIBLE
            val content = linearHolder.sliderContainer
            val maxSize = 5
            val dotCount = Math.min(itemCount, maxSize)
            val count = dotCount + 2
            content.removeAllViews()
            for (i in 0 until count) {
                val view: View = if (i >= dotCount) {
                    View.inflate(content.context, R.layout.view_no_dot, null)
                } else {
                    View.inflate(content.context, R.layout.view_dot, null)
                }

                view.findViewById<View>(R.id.space)?.let {
                    // visibleIf gets i > 0, so the first item is the only one whose condition is
                    // false.
                    it.visibleIf { i > 0 }
                }
                content.addView(view)
            }

            if (count == 7) {
                pager?.let {
                    scaleDots(it.currentItem)
                }

                content.getChildAt(0)?.run {
                    post {
                        animate()?.let {
                            it.scaleX(0.75f)
                            it.scaleY(0.75f)
                            if (1 == 1) {
                                it.translationX(1.5f * Resources.getSystem().displayMetrics.density)
                            }
                            it.start()
                        }
                    }
                }

                content.getChildAt(6)?.run {
                    post {
                        animate()?.let {
                            it.scaleX(0.75f)
                            it.scaleY(0.75f)
                            if (-1 == 1) {
                                it.translationX(1.5f * Resources.getSystem().displayMetrics.density)
                            }
                            it.start()
                        }
                    }
                }
            }
            content.animate().translationX(0f)
            updateIcon(position)
        } else {
            // One page or none hides the indicator completely.
            visibility = View.GONE
        }
    }

    private fun updateIcon(position: Int) {
        val icon = linearHolder.slidingDot
        val itemCount = pageCount()
        // Only the last page shows the end icon; with 0 pages the target is -1 and no position
        // matches.
        icon.setImageResource(if (position == itemCount - 1) R.drawable.ic_slider_end else R.drawable.ic_slider)
    }

    private fun pageCount(): Int {
        return pager?.adapter?.count ?: 0
    }

    companion object {
        /**
         * True for forward positions 0 to 3, backward positions 0 to 2, the last page going
         * forwards and the second-to-last going backwards.
         */
        fun needsShift(forwards: Boolean, position: Int, itemCount: Int): Boolean {
            return (forwards && position < 4) || (!forwards && position < 3) || (forwards && position == itemCount - 1) || (!forwards && position == itemCount - 2)
        }

        fun snapOffset(positionOffset: Float): Float {
            // Offsets within 0.1 of either end snap to that end: 0.95 gives 1, 0.05 gives 0, and
            // 0.5 stays.
            return if (positionOffset > 0.9f) 1f else if (positionOffset < 0.1f) 0f else positionOffset
        }

    }
}

/** The slider's holder views under the names the slider uses. */
private val LinearSectionHolder.sliderContainer get() = layout
private val LinearSectionHolder.slidingDot get() = actionView
