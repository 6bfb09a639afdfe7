/*
 * Card that shows a heat stress reading for a location. createView checks each required child of
 * the inflated layout in turn and stores them in a PressureBinding. bind then fills the reading
 * label, the level text and an HTML advice text chosen by level, sets the issue flag from the
 * point, and keeps the point. onSaveState returns that kept point, so it is null until bind has
 * run.
 */
package app.ui

import android.content.Context
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.HeatStressPoint

class HeatStressView : BaseCardView {
    private lateinit var binding: PressureBinding
    private var heatStressPoint: HeatStressPoint? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131558468, parent, false)
        // missingId is moved on before each lookup, so when a child is null it names the first
        // view that was not found. For example, a missing tvHeatStressValue leaves missingId at
        // that id when control falls through to the throw.
        var missingId = R.id.tvAdvice
        val tvAdvice: TextView? = ViewBindings.findChildViewById(view, R.id.tvAdvice)
        if (tvAdvice != null) {
            missingId = R.id.tvHeatStressLevel
            val tvHeatStressLevel: TextView? = ViewBindings.findChildViewById(view, R.id.tvHeatStressLevel)
            if (tvHeatStressLevel != null) {
                missingId = R.id.tvHeatStressValue
                val tvHeatStressValue: TextView? = ViewBindings.findChildViewById(view, R.id.tvHeatStressValue)
                if (tvHeatStressValue != null) {
                    missingId = R.id.tvReading
                    val tvReading: TextView? = ViewBindings.findChildViewById(view, R.id.tvReading)
                    if (tvReading != null) {
                        binding = PressureBinding(view as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, tvAdvice, tvHeatStressLevel,
                                tvHeatStressValue, tvReading)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bind(locationName: String?, point: HeatStressPoint): HeatStressView {
        // A null location name falls back to a separate string resource, which then becomes the
        // argument of the reading format.
        binding.tvReading.text = resources.getString(2131951811, locationName ?: resources.getString(2131951809))
        binding.tvHeatStressLevel.text = point.displayLevel
        // The level is lowercased so that "High" and "HIGH" match alike. Any other value,
        // including null, selects the third advice string.
        val lowerCaseLevel = point.level?.lowercase()
        val adviceResId = if (lowerCaseLevel == "high") {
            2131952071
        } else if (lowerCaseLevel == "moderate") {
            2131952073
        } else {
            2131952072
        }

        // Let links in the advice text be clicked
        binding.tvAdvice.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAdvice.text = Html.fromHtml(binding.tvAdvice.context.getString(adviceResId), Html.FROM_HTML_MODE_LEGACY)
        setIssue(point.hasIssue())
        heatStressPoint = point
        return this
    }

    override val iconResId: Int
        get() = 2131231399

    override fun onVisible() {
        super.onVisible()
        EventTracker.track(EventTracker.Event.L2_HEAT_STRESS_VIEW_DETAILS)
    }

    override fun onSaveState(): Parcelable? {
        return heatStressPoint
    }
}
