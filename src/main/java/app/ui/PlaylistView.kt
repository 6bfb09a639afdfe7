/*
 * Pages through media items in the ViewPager2 from the inflated merge layout. setMedia builds a
 * new UrlListAdapter over a copy of the given list, installs it on the pager, then moves to the
 * requested page.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import sg.gov.brametro.R

class PlaylistView : RelativeLayout {
    val binding: PagerBinding
    var adapter: UrlListAdapter? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Inflating with this as the root attaches the merge layout's children directly. A layout
        // with no viewPager2 child fails during construction with NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.merge_playlist_view, this)
        val pager = ViewBindings.findChildViewById<ViewPager2>(this, R.id.viewPager2)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.viewPager2))
        this.binding = PagerBinding(this, pager)
    }

    /**
     * Each call replaces the adapter. With the default index of 0, the pager opens on the first
     * item.
     */
    fun setMedia(urls: List<MediaItem2>, index: Int = 0) {
        this.adapter = UrlListAdapter(ArrayList(urls))
        binding.pager.adapter = adapter
        binding.pager.setCurrentItem(index)
    }
}
