/*
 * Renders one BeachArea as a card. createView inflates the binding; bind then copies the area into
 * it and picks the banding background, text and icon tint, and icon from the banding value and the
 * advisory flag. The bound area is kept in a field that also serves as the saved state, and
 * showing the card records a detail-view event.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import sg.gov.brametro.entity.BeachArea

class BeachAreaView : BaseCardView {
    /**
     * Stays null until bind runs, and onSaveState returns it as is.
     */
    var beachArea: BeachArea? = null
    private lateinit var binding: BeachCardBinding

    override fun getLayoutId(): Int = R.drawable.ic_beach_white_24dp

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun createView(parent: ViewGroup): View {
        // This sets the lateinit binding. bind must only run after createView, otherwise reading
        // binding throws.
        binding = BeachCardBinding.inflate(LayoutInflater.from(context), parent)
        return binding.root
    }

    fun bind(beachArea: BeachArea): BeachAreaView {
        this.beachArea = beachArea
        // Tags the view with the area's identifier; bind returns this so calls can be chained.
        this.tag = beachArea.identifier

        binding.card.setData(beachArea)

        val bandingValue = beachArea.bandingValue

        @DrawableRes
        val bandingBackgroundResourceId = when {
            bandingValue == "1" -> R.drawable.card_banding_background_green
            bandingValue == "2" -> R.drawable.card_banding_background_yellow
            beachArea.isAdvisory -> R.drawable.card_banding_background_advisory
            else -> R.drawable.card_banding_background_red
        }
        binding.banding.setBackgroundResource(bandingBackgroundResourceId)

        @ColorRes
        val bandingTextColor = if (beachArea.bandingValue == "2") {
            R.color.black
        } else {
            R.color.white
        }
        binding.bandingText.setTextColor(ContextCompat.getColor(context, bandingTextColor))

        binding.bandingIcon.setColorFilter(ContextCompat.getColor(context, bandingTextColor))
        // Set banding icon image here
        @DrawableRes
        val bandingIcon = if (beachArea.isAdvisory) R.drawable.beach_advisory_white_24dp else R.drawable.ic_beach_white_24dp
        binding.bandingIcon.setImageResource(bandingIcon)

        return this
    }

    override fun onSaveState(): Parcelable? {
        // The saved state is the bound BeachArea itself, or null when bind never ran.
        return beachArea
    }

    override fun onShown() {
        super.onShown()
        EventTracker.track(EventTracker.Event.L2_BEACH_WATER_VIEW_DETAILS)
    }

}
