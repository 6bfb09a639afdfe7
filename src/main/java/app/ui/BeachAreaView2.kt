/*
 * Compound view that inflates chart_card into itself and shows one BeachArea record. The init
 * block binds every required child once, and setData can then be called any number of times. Each
 * setData call sets the band icon, the area text, the five optional texts and the gravity of the
 * info column, so data from an earlier call does not linger in those views.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.BeachArea

class BeachAreaView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in init, after inflation; the lookups need the children added by inflate to
     * exist.
     */
    private val binding: ChartCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.chart_card, this)

        binding = ChartCardBinding(
            this,
            requireChildView(R.id.barrierTop),
            requireChildView(R.id.bgAdvisory),
            requireChildView(R.id.imgBand),
            requireChildView(R.id.leftGuideline),
            requireChildView(R.id.lnInfo),
            requireChildView(R.id.rightGuideline),
            requireChildView(R.id.tvAdvDesc),
            requireChildView(R.id.tvAdvTitle),
            requireChildView(R.id.tvAdvisoryCat),
            requireChildView(R.id.tvArea),
            requireChildView(R.id.tvBand),
            requireChildView(R.id.tvUpdated)
        )
    }

    // Looks up a child of the inflated layout and fails with the resource name when it is missing
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setData(beachArea: BeachArea) {
        // Maps the banding code to an icon: "1" gives green, "2" yellow and "3" orange, and any
        // other value (for example "4" or an empty string) falls back to grey.
        val iconRes = when (beachArea.bandingIcon) {
            "1" -> R.drawable.ic_boy_green
            "2" -> R.drawable.ic_boy_yellow
            "3" -> R.drawable.ic_boy_orange
            else -> R.drawable.ic_boy_grey
        }

        binding.imgBand.setImageResource(iconRes)
        // A null area clears the text instead of keeping the previous value.
        binding.tvArea.text = beachArea.area ?: ""

        binding.tvUpdated.setOptionalText(beachArea.updatedText)
        binding.tvBand.setOptionalText(beachArea.bandingText)

        binding.tvAdvisoryCat.setOptionalText(beachArea.advisoryCategory)
        binding.tvAdvTitle.setOptionalTitle(beachArea.advisoryTitle)
        binding.tvAdvDesc.setOptionalTitle(beachArea.advisoryText)

        // A null, empty or whitespace-only banding text centres the info column vertically beside
        // the icon; any other banding text aligns the column to the top.
        if (beachArea.bandingText.isNullOrBlank()) {
            binding.lnInfo.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        } else {
            binding.lnInfo.gravity = Gravity.TOP or Gravity.START
        }
    }
}
