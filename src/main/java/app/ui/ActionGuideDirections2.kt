/*
 * Builds the navigation action from the guide result screen to the details screen, carrying one
 * Tooltip. The companion factory wraps that Tooltip in a private NavDirections whose action id is
 * fixed and whose argument Bundle is built anew on every getArguments call.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Tooltip
import java.io.Serializable

class ActionGuideDirections2 private constructor() {
  companion object {
    fun actionGuideResultToDetails(tooltip: Tooltip): NavDirections =
        ActionGuideResultToDetails(tooltip)
  }

  private data class ActionGuideResultToDetails(
    private val tooltip: Tooltip
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_guide_result_to_details

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Tooltip implementing both is stored as Parcelable under
        // "tooltip"; one implementing neither throws here, not at construction.
        if (Parcelable::class.java.isAssignableFrom(Tooltip::class.java)) {
          result.putParcelable("tooltip", this.tooltip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tooltip::class.java)) {
          result.putSerializable("tooltip", this.tooltip as Serializable)
        } else {
          throw UnsupportedOperationException(Tooltip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
