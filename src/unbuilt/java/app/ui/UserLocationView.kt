/*
 * Card that shows one caption line naming the user's location. createView inflates view_caption,
 * finds its tv child and keeps a CaptionBinding. setLocation then writes info_beach_user_caption,
 * filled with the location name, into that text view and clears the loading state, so setLocation
 * must run after createView. onShown records the beach-details event.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocation

class UserLocationView : BaseCardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var binding: CaptionBinding

    override fun layoutRes(): Int {
        return R.drawable.ic_next_arrow
    }

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_caption, parent, false)
        // If the tv child is missing, this fails at once with a NullPointerException naming the
        // resource, not with a null access later.
        val tv = ViewFinder.findChildViewById(view, R.id.tv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv))
            )
        return CaptionBinding(view as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, tv).also {
            binding = it
        }.root
    }

    fun setLocation(location: UserLocation): UserLocationView
    {
        val text = resources.getString(R.string.info_beach_user_caption, location.name)
        binding.tv.text = text
        setLoading(false)
        return this
    }

    override fun onShown() {
        super.onShown()
        EventTracker.track(EventTracker.Event.L2_BEACH_WATER_VIEW_DETAILS)
    }
}
