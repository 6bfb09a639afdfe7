/*
 * Card view that shows how many food establishments there are. createView inflates the layout and
 * binds three required text views, then bindFoods writes the count and a plural label. bindFoods
 * needs the lateinit binding that createView sets. If a child is absent, createView throws with
 * the resource name of the first one missing.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import sg.gov.brametro.R
import sg.gov.brametro.entity.FoodEstablishment

class FoodCountView : BaseCardView {
    private lateinit var binding: TemperatureBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131558463, parent, false)
        // Id of the child looked up last, reported if it is missing
        var missingId = R.id.tvFoodCountTitle
        val tvFoodCountTitle = BindingViews.findChildViewById(view, R.id.tvFoodCountTitle) as TextView?
        if (tvFoodCountTitle != null) {
            missingId = R.id.tvFoodDesc
            val tvFoodDesc = BindingViews.findChildViewById(view, R.id.tvFoodDesc) as TextView?
            if (tvFoodDesc != null) {
                missingId = R.id.tvSuspendCount
                val tvSuspendCount = BindingViews.findChildViewById(view, R.id.tvSuspendCount) as TextView?
                if (tvSuspendCount != null) {
                    // The binding is set only once every lookup has returned a view. tvFoodDesc is
                    // bound but not written by bindFoods.
                    binding = TemperatureBinding(view as RootConstraintLayout, tvFoodCountTitle, tvFoodDesc, tvSuspendCount)
                    return binding.root
                }
            }
        }
        // missingId names the first child not found. For example, if only tvSuspendCount is
        // absent, it is R.id.tvSuspendCount.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The issue flag is set even for an empty list. With 3 foods the title becomes "3", and the
     * plural form for 3 is chosen.
     */
    fun bindFoods(foods: List<FoodEstablishment>) = apply {
        setIssue(true)
        binding.tvFoodCountTitle.text = foods.size.toString()
        // Only the count selects the plural form. No format arguments are passed to
        // getQuantityString.
        binding.tvSuspendCount.text = context.resources.getQuantityString(2131820552, foods.size)
    }

    override fun trackScreen() {
        super.trackScreen()
        EventTracker.logEvent(EventTracker.Event.L2_FOOD_ESTABLISHMENT_VIEW_DETAILS)
    }

    override fun layoutId() = 2131231393
}
