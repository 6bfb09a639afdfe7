/*
 * Shows one water station's latest frame, switching between a maintenance layout and a normal
 * layout. createView inflates the layout and stores the binding, which bind then writes into, so
 * createView must run before bind. The bound station is kept so that onSaveState can return it,
 * and onBound records a tracking event.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import sg.gov.brametro.entity.WaterStation

class DrainWaterCard : BaseCardView {
  /**
   * Assigned in createView; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FloodStatusBinding

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  /**
   * Kept only so that onSaveState can return it.
   */
  private var waterStation: WaterStation? = null

  @DrawableRes
  override fun iconRes(): Int {
    return R.drawable.ic_l2_water
  }

  override fun createView(parent: ViewGroup): View {
    binding = FloodStatusBinding.bind(LayoutInflater.from(context).inflate(R.layout.flood_status, parent, false))
    return binding.root
  }

  /**
   * Returns the station itself as the saved state, or null if bind was never called with a
   * station.
   */
  override fun onSaveState(): Parcelable? {
    return waterStation
  }

  /**
   * If the station is null or has no latest frame, only the stored station and the tag change, and
   * the views keep whatever they showed before.
   */
  fun bind(waterStation: WaterStation?): DrainWaterCard {
    this.waterStation = waterStation
    tag = waterStation?.identifier
    waterStation?.frames?.latest()?.let { frame ->
      if (frame.isUnderMaintenance) {
        binding.maintenanceView.visibility = View.VISIBLE
        binding.normalView.visibility = View.GONE
        showWarningIcon(false)
        binding.maintenanceName.text = waterStation.name
        binding.maintenanceStatus.text = frame.status
        icon.setImageResource(R.drawable.ic_l2_water_grey)
      } else {
        binding.maintenanceView.visibility = View.GONE
        binding.normalView.visibility = View.VISIBLE
        showWarningIcon(frame.hasIssue())
        binding.waterLevel.setLevel(frame.percent, false)
        binding.stationName.text = waterStation.name
        binding.status.text = frame.status
        binding.floodRisk.text = frame.floodRiskLevel
        icon.setImageResource(R.drawable.ic_l2_water)
      }
    }
    return this
  }

  override fun onBound() {
    // The parent's onBound runs before the tracking event is sent.
    super.onBound()
    EventTracker.track(EventTracker.Event.L2_DRAIN_LEVEL_VIEW_DETAILS)
  }
}
