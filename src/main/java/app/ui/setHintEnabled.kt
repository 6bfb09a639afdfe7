package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** androidx ViewPager under the name its callers use: its adapter, current item and page listener. */
open class setHintEnabled @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /** ViewPager.OnPageChangeListener; its callbacks are routed to the callers' names. */
    interface RemoteActionCompatParcelizer : OnPageChangeListener {
        fun RemoteActionCompatParcelizer(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun IconCompatParcelizer(state: Int)
        fun write(position: Int)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            RemoteActionCompatParcelizer(position, positionOffset, positionOffsetPixels)
        override fun onPageSelected(position: Int) = write(position)
        override fun onPageScrollStateChanged(state: Int) = IconCompatParcelizer(state)
    }
}

/** The pager's adapter and current item under the names its callers use. */
val setHintEnabled.IconCompatParcelizer: PagerAdapter? get() = adapter
val setHintEnabled.RemoteActionCompatParcelizer: Int get() = currentItem

/** PagerAdapter.getCount under the name its callers use. */
fun PagerAdapter.write(): Int = count
