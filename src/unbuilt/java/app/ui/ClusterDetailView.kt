/*
 * An expandable card whose body is inflated from the address details layout and which logs a
 * detail-view event every time it is expanded.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sg.gov.brametro.R

class ClusterDetailView : BaseCardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var binding: EmptyBinding

    override fun createView(parent: ViewGroup): View {
        // Inflates against parent for layout parameters without attaching, and returns the root
        // for the caller to place.
        binding = EmptyBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.address_details, parent, false)
        )

        return binding.root
    }

    /**
     * Returns this view so collapsing can be chained with further setup calls.
     */
    fun collapse() : ExpandableCardView{
        setExpanded(false)
        return this
    }

    override fun getCollapsedIcon(): Int {
        return R.drawable.ic_arrow_left
    }

    override fun onExpanded() {
        super.onExpanded()
        EventTracker.trackEvent(EventTracker.Event.L2_PROJECT_WOLBACHIA_VIEW_DETAILS)
    }
}
