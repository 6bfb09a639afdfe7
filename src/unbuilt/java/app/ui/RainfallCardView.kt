/*
 * Shows the last-hour rainfall and the highest rainfall since midnight for one user location. Each
 * value is replaced by a placeholder when it is missing. createView binds the layout into
 * rainfallBinding during the base constructor, and bind fills it and can be called again to
 * refresh. The card is expanded only when the current reading is in a high state.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sg.gov.brametro.entity.RainfallStats
import sg.gov.brametro.entity.UserLocation

/**
 * Card view showing current rainfall for the user's location.
 */
class RainfallCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCardView(context, attrs, defStyle) {

    /**
     * lateinit with no initializer, so the value assigned during the base constructor is kept
     * afterwards.
     */
    private lateinit var rainfallBinding: HighestLocationBinding

    override fun getIconResource() = 2131231636

    override fun onCardClicked() {
        // The listener is notified before the tracking event is logged.
        super.onCardClicked()
        EventTracker.track(EventTracker.Event.L2_RAIN_FALL_INTENSITY_VIEW_DETAILS)
    }

    override fun createView(parent: ViewGroup): View {
        val view = HighestLocationBinding.bind(LayoutInflater.from(context).inflate(2131558472, parent, false))
        rainfallBinding = view
        return view.root
    }

    /**
     * apply returns the card itself so calls can be chained.
     */
    fun bind(userLocation: UserLocation, rainfallStats: RainfallStats?) = apply {
        rainfallBinding.title.text = resources.getString(
            2131952418,
            userLocation.let {
                // A default location shows a fixed string in place of its name.
                if (it.isDefault) resources.getString(2131951809) else it.name
            }
        )

        // Rainfall value
        userLocation.rainfallOneHour?.let {
            // In each branch exactly one of the placeholder and the value is visible.
            rainfallBinding.noRainfall.visibility = GONE
            rainfallBinding.rainfallValue.visibility = VISIBLE
            rainfallBinding.rainfallValue.text = userLocation.rainfallOneHour?.getDisplayValue() ?: ""
        } ?: run {
            rainfallBinding.noRainfall.visibility = VISIBLE
            rainfallBinding.rainfallValue.visibility = GONE
        }

        // Max value
        val maxValue = rainfallStats?.data?.highestSinceMidnight
        maxValue?.let {
            rainfallBinding.noMax.visibility = GONE
            rainfallBinding.maxValue.visibility = VISIBLE
            // Text is the highest value and the unit, joined by a space.
            rainfallBinding.maxValue.text =
                "${rainfallStats?.data?.highestSinceMidnight} ${rainfallStats?.data?.unit}"
        } ?: run {
            rainfallBinding.noMax.visibility = VISIBLE
            rainfallBinding.maxValue.visibility = GONE
        }

        // Expanded state based on rainfall intensity
        setExpanded(userLocation.rainfallOneHour?.isHighState ?: false)
    }
}
