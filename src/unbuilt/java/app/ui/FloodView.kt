/*
 * Card view that inflates its content layout, binds four required children into a
 * CardContentBinding, and fills the content text from a UserLocation. createView must run before
 * bind, since bind reads the lateinit binding. If any child is absent, createView throws and the
 * message names that child's resource.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocation

class FloodView : BaseCardView {
    private lateinit var binding: CardContentBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131558462, parent, false)
        // Id of the child looked up last, reported if it is missing
        var missingId = R.id.imgNoIssue
        val imgNoIssue = BindingViews.findChildViewById(view, R.id.imgNoIssue) as ImageView?
        if (imgNoIssue != null) {
            missingId = R.id.middleGuideline
            val middleGuideline = BindingViews.findChildViewById(view, R.id.middleGuideline) as CorruptionException?
            if (middleGuideline != null) {
                missingId = R.id.tvContent
                val tvContent = BindingViews.findChildViewById(view, R.id.tvContent) as TextView?
                if (tvContent != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = BindingViews.findChildViewById(view, R.id.tvTitle) as TextView?
                    if (tvTitle != null) {
                        // The binding is assigned only after all four lookups succeed. The root
                        // view is cast to RootConstraintLayout.
                        binding = CardContentBinding(view as RootConstraintLayout, imgNoIssue, middleGuideline, tvContent, tvTitle)
                        return binding.root
                    }
                }
            }
        }
        // missingId holds the id checked last. For example, if imgNoIssue and middleGuideline are
        // found but tvContent is null, the message names R.id.tvContent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * apply returns this view for chaining. The issue flag is cleared on every call, whatever the
     * location.
     */
    fun bind(location: UserLocation) = apply {
        setIssue(false)
        // location.name is passed as the format argument of the string resource.
        binding.tvContent.text = resources.getString(2131952000, location.name)
    }

    override fun trackScreen() {
        super.trackScreen()
        EventTracker.logEvent(EventTracker.Event.L2_FLOOD_VIEW_DETAILS)
    }

    override fun layoutId() = 2131231484
}
