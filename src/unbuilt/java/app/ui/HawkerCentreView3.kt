/*
 * Card that shows one line of text about hawker centres for a given user location. createView
 * inflates the layout, requires the tvNoHawker child and wraps it in a LabelBinding held in the
 * lateinit binding field. setLocation formats the location name into that text and clears the
 * issue state, so it must only run after createView has set the binding. Becoming visible sends a
 * tracking event.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocation

class HawkerCentreView3 : BaseCardView {
    private lateinit var binding: LabelBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131558466, parent, false)
        val tvNoHawker: TextView? = ViewBindings.findChildViewById(view, R.id.tvNoHawker)
        // A layout without tvNoHawker stops here with the resource name in the message, rather
        // than returning a half-bound card.
        if (tvNoHawker == null) {
            val resourceName = view.resources.getResourceName(R.id.tvNoHawker)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = LabelBinding(view as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, tvNoHawker)
        return binding.root
    }

    fun setLocation(location: UserLocation): HawkerCentreView3 {
        binding.tvNoHawker.text = resources.getString(2131952304, location.name)
        setIssue(false)
        return this
    }

    override val iconResId: Int
        get() = 2131231396

    override fun onVisible() {
        super.onVisible()
        EventTracker.track(EventTracker.Event.L2_HAWKER_CENTRE_VIEW_DETAILS)
    }
}
