/*
 * A compound row view that inflates its own layout in the three-argument constructor and fills it
 * from a HawkerCentre through setHawker. The other two constructors chain into that one, so the
 * binding exists on every creation path. setHawker first picks an in-operation or not-in-operation
 * presentation, then sets the name, address and distance.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre

class HawkerCentreView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.item_row_action2, this)
        binding = ItemRowAction2Binding.bind(this)
    }

    private val binding: ItemRowAction2Binding

    fun setHawker(hawker: HawkerCentre) {
        if (hawker.hasIssue()) {
            binding.tvStatus.text = resources.getString(R.string.text_not_in_operation)
            binding.tvStatus.isActivated = true
            binding.groupNotInOpr.visibility = View.VISIBLE
            // The reason and dates are filled only when closureInRange exists. The duration text
            // needs both dates, and without them tvCloseDuration is left unchanged.
            hawker.closureInRange?.let {
                binding.tvCloseReason.text = it.reason
                if (it.startDate != null && it.endDate != null) {
                    binding.tvCloseDuration.text = resources.getString(
                        R.string.message_hawker_close_duration,
                        DateTimeUtils.format(it.startDate, "dd MMM yyyy", null),
                        DateTimeUtils.format(it.endDate, "dd MMM yyyy", null)
                    )
                }
            }
        } else {
            binding.tvStatus.text = resources.getString(R.string.text_in_operation)
            binding.tvStatus.isActivated = false
            binding.groupNotInOpr.visibility = View.GONE
        }
        binding.tvName.text = hawker.name
        binding.tvAddress.text = hawker.address
        hawker.distance?.let {
            // Divides the distance by 1000 for the distanceKm string, so 2500 is formatted as 2.5.
            // A null distance leaves tvDistance unchanged.
            binding.tvDistance.text = resources.getString(
                R.string.distanceKm,
                it.toDouble() / 1000.0
            )
        }
    }
}
