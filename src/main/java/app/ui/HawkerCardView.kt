/*
 * Binds one HawkerCentre to a card whose views come from the inflated ViewHa2Binding layout.
 * setHawker fills in the photo, distance, status, closure details, name, address and follow button
 * from the hawker's fields. Every branch sets the visibility of both the remarks group and the
 * closure group, so a card that is reused for another hawker does not keep the previous hawker's
 * details. The distance text is written only when distance is non-null, so without a distance it
 * keeps whatever text it already had.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import coil.load
import androidx.cardview.widget.CardView
import sg.gov.brametro.R
import sg.gov.brametro.databinding.ViewHa2Binding
import sg.gov.brametro.entity.HawkerCentre

class HawkerCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the layout's views to the card during construction,
     * before setHawker can be called.
     */
    internal val holder = ViewHa2Binding.inflate(LayoutInflater.from(context), this)

    fun setHawker(hawker: HawkerCentre) {
        // Photo URLs are upgraded to HTTPS before loading
        holder.imgHawker
        .load(hawker.photoUrl?.replace("http://", "https://")) { allowHardware(false) }

        hawker.distance?.let {
            // The distance is divided by 1000 before it is formatted, so 1500 reaches the format
            // string as 1.5.
            holder.tvDistance.text = resources.getString(R.string.launchIntent_d, it.toDouble() / 1000.0)
        }

        // hasIssue alone selects the status text. closureInRange can still be null, and then only
        // the status changes while both detail groups are hidden.
        if (hawker.hasIssue()) {
            val closureDetail = hawker.closureInRange

            holder.tvStatus.text = resources.getString(R.string.string_ai3)
            // The activated state lets state-based drawables or colour selectors style the two
            // statuses differently.
            holder.tvStatus.isActivated = true

            if (closureDetail != null) {
                if (closureDetail.remarks.isNullOrBlank()) {
                    holder.groupRemarks.visibility = View.GONE
                } else {
                    holder.groupRemarks.visibility = View.VISIBLE
                    holder.tvRemarks.text = closureDetail.remarks
                }

                // The reason and date range appear only for a closure with isClosed set. Both
                // dates use the same "dd MMM yyyy" pattern.
                if (closureDetail.isClosed) {
                    holder.groupCloseReasonAndDuration.visibility = View.VISIBLE
                    holder.tvCloseReason.text = closureDetail.reason
                    holder.tvCloseDuration.text = resources.getString(
                        R.string.string_ai2,
                        DateTimeUtils.format(closureDetail.startDate, "dd MMM yyyy", null),
                        DateTimeUtils.format(closureDetail.endDate, "dd MMM yyyy", null)
                    )
                } else {
                    holder.groupCloseReasonAndDuration.visibility = View.GONE
                }

            } else {
                holder.groupCloseReasonAndDuration.visibility = View.GONE
                holder.groupRemarks.visibility = View.GONE
            }
        } else {
            holder.tvStatus.text = resources.getString(R.string.string_cp)
            holder.tvStatus.isActivated = false

            holder.groupCloseReasonAndDuration.visibility = View.GONE
            holder.groupRemarks.visibility = View.GONE
        }
        holder.tvName.text = hawker.name

        holder.tvAddress.text = hawker.address

        // The button's activated state and its text both follow hawker.following, so the two
        // always match.
        holder.btnFollow.isActivated = hawker.following
        holder.btnFollow.text = resources.getString(if (hawker.following) R.string.string_isFavored else R.string.string_favorID)
    }

    companion object
}
