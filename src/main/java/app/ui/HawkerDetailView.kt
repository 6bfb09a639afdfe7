/*
 * Frame layout that inflates the hawker detail card and fills it from a HawkerCentre. setHawker
 * picks a singular or plural label from each stall count, shows each count with 0 for null, sets
 * the description, and shows or hides the two view buttons based on the presence of their URLs.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre

class HawkerDetailView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, def: Int = 0) : FrameLayout(ctx, attrs, def) {
    /**
     * Built during construction; all fifteen views are looked up at once, so any missing ID throws
     * here rather than inside setHawker.
     */
    internal val holder: FullCardHolder = inflateHolder()
    private fun inflateHolder(): FullCardHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.view_hawker_detail, this)
        return FullCardHolder(root, requireView(root, R.id.btn360), requireView(root, R.id.btnViewStall), requireView(root, R.id.cardAdditionalContainer), requireView(root, R.id.guidelineCenter), requireView(root, R.id.img360), requireView(root, R.id.imgViewStall), requireView(root, R.id.tv360), requireView(root, R.id.tvAdditionalInfo), requireView(root, R.id.tvDesc), requireView(root, R.id.tvDescLabel), requireView(root, R.id.tvFoodStall), requireView(root, R.id.tvFoodStallVal), requireView(root, R.id.tvMarkerStallVal), requireView(root, R.id.tvMarketStall), requireView(root, R.id.tvViewStall))
    }

    // Looks up a view of the inflated layout, failing with the resource name of the missing ID
    private fun <T : View> requireView(root: View, id: Int): T =
        root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setHawker(h: HawkerCentre) {
        val fc = h.foodStalls
        // The singular label is used only for a count of exactly one. Null, zero and every other
        // count take the plural, so 1 gives Food Stall and 3 gives Food Stalls.
        if (fc != null && fc.toInt() == 1) {
            holder.foodStallLabel.text = "Food Stall"
        } else {
            holder.foodStallLabel.text = "Food Stalls"
        }
        // A null count is shown as 0, which agrees with the plural label chosen above for null.
        holder.foodStallCount.text = h.foodStalls?.toString() ?: "0"
        val mc = h.markerStalls
        if (mc != null && mc.toInt() == 1) {
            holder.marketStallLabel.text = "Market Stall"
        } else {
            holder.marketStallLabel.text = "Market Stalls"
        }
        holder.marketStallCount.text = h.markerStalls?.toString() ?: "0"
        holder.descriptionText.text = h.description
        val svUrl = h.streetViewUrl
        // Null, empty and whitespace-only URLs hide the container with GONE, so it also takes no
        // space in the layout.
        if (!svUrl.isNullOrBlank()) {
            holder.streetViewContainer.visibility = VISIBLE
        } else {
            holder.streetViewContainer.visibility = GONE
        }
        val peUrl = h.stallsViewUrl
        // This uses the same blank check as the street view container, applied to the stalls view
        // URL.
        if (!peUrl.isNullOrBlank()) {
            holder.stallsViewContainer.visibility = VISIBLE
        } else {
            holder.stallsViewContainer.visibility = GONE
        }
    }
}
