/*
 * ViewPager whose pages draw outside its bounds and keep three neighbours attached on each side.
 * It reads the adapter's current page to find a top card and a bottom card. A press in the gap
 * between them is passed to views underneath, and peekOffset reports the top card's peek height.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import sg.gov.brametro.R

class PeekPager : ViewPager {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Allow child views to be drawn outside the view boundaries
        setClipChildren(false)
        setClipToPadding(false)
        // Keeps up to three pages on each side attached, so neighbouring pages drawn outside the
        // bounds are still there.
        offscreenPageLimit = 3
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A press below the peek area of the top view and above the bottom view is not handled here
        if (event.action == MotionEvent.ACTION_DOWN) {
            val y = event.y
            if (childCount > 0) {
                val page = suggestionAdapter?.primaryItem
                if (page != null) {
                    val topView: View = page.binding.weatherCard
                    val bottomView: View = page.binding.bottomCard
                    // Example: top card at 0, widget height 200 px and margin 16 px give a
                    // pass-through band from 216 px to the bottom card's top.
                    if (y > topView.top + (topView.resources.getDimensionPixelSize(R.dimen.home_top_widget_height) + topView.resources.getDimensionPixelSize(R.dimen.home_top_widget_margin)) &&
                        y < bottomView.top) {
                        // Declining ACTION_DOWN means this pager gets no later events of the
                        // gesture, so it cannot start a swipe.
                        return false
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }


    private var suggestionAdapter: SuggestionPagerAdapter? =
        null

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Any adapter other than a SuggestionPagerAdapter fails this cast.
        suggestionAdapter = adapter as SuggestionPagerAdapter
    }

    fun peekOffset(): Int {
        // Returns 0 until an adapter is set and has a primary item.
        val page = suggestionAdapter?.primaryItem ?: return 0
        val topView: View = page.binding.weatherCard
        return topView.resources.getDimensionPixelSize(R.dimen.home_top_widget_height) + topView.resources.getDimensionPixelSize(R.dimen.home_top_widget_margin)
    }
}
