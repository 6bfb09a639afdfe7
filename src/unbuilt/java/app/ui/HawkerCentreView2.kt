/*
 * Card that wraps a single HawkerCentreLayout. createView uses the inflated root as both the
 * binding root and its content view. bind hands a HawkerCentre to that layout, sets the issue flag
 * and tag from it, and keeps it for onSaveState. Before bind runs, hawkerCentre is null, so
 * onSaveState returns null.
 */
package app.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sg.gov.brametro.entity.HawkerCentre

class HawkerCentreView2 : BaseCardView {
    private lateinit var binding: DualViewBinding
    var hawkerCentre: HawkerCentre? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun createView(parent: ViewGroup): View {
        // The elvis operator turns a null inflate result into a NullPointerException before the
        // cast.
        val view = LayoutInflater.from(context).inflate(2131558465, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout's root is the hawker centre view itself
        val rootView = view as HawkerCentreLayout
        binding = DualViewBinding(rootView, rootView)
        return binding.root
    }

    fun bind(hawkerCentre: HawkerCentre) = apply {
        binding.hawkerCentreView.setHawker(hawkerCentre)
        setIssue(hawkerCentre.hasIssue())
        // The tag holds the centre's identify value, so the view can be matched to its centre.
        tag = hawkerCentre.identify
        this.hawkerCentre = hawkerCentre
    }

    /**
     * HawkerCentre is returned as the Parcelable saved state. It is null if bind was never called.
     */
    override fun onSaveState(): Parcelable? = hawkerCentre

    override fun trackScreen() {
        super.trackScreen()
        EventTracker.logEvent(EventTracker.Event.L2_HAWKER_CENTRE_VIEW_DETAILS)
    }

    override fun layoutId() = 2131231396
}
