package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Tooltip

/**
 * A class that has helpers for creating navigation destinations.
 */
class ActionGuideDirections {
  companion object {
    /**
     * @return the directions for the action to the result screen.
     */
    fun toResult(): NavDirections = ActionOnlyNavDirections(R.id.action_guide_to_result)

    /**
     * @param tooltip an argument with the name "tooltip".
     * @return the directions for the action to the details screen.
     */
    fun toDetails(tooltip: Tooltip): NavDirections = ActionGuideToDetails(tooltip)
  }

  /**
   * The destination reads the argument back under the key "tooltip".
   */
  private class ActionGuideToDetails(
    private val tooltip: Tooltip
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_guide_to_details

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. The test is on the Tooltip class itself, so every call takes the same
        // branch, and if Tooltip implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Tooltip::class.java)) {
          bundle.putParcelable("tooltip", this.tooltip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tooltip::class.java)) {
          bundle.putSerializable("tooltip", this.tooltip as Serializable)
        } else {
          throw UnsupportedOperationException(Tooltip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }

    /**
     * Equality and hash depend only on tooltip, so two directions to equal tooltips compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != javaClass) return false

      other as ActionGuideToDetails

      if (tooltip != other.tooltip) return false

      return true
    }

    override fun hashCode(): Int {
      var result = tooltip.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionGuideToDetails(tooltip=$tooltip)"
    }
  }
}
