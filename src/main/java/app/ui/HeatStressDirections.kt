/*
 * Builds navigation directions away from the heat stress screen: toLegend gives a fixed action
 * with no arguments, and toSettings wraps a Feature in a private NavDirections that packs it into
 * a Bundle when navigation asks for its arguments.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

class HeatStressDirections private constructor() {
  /**
   * toSettings sets only feature, so userProfile and suggestedHawkerIds stay null unless they are
   * changed later through the var properties.
   */
  private data class SettingsAction(
    var feature: Feature,
    var userProfile: UserProfile? = null,
    var suggestedHawkerIds: Array<String>? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_heat_stress_to_settings

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch is picked at run time from Feature's class; if it implements neither interface,
      // building the arguments throws rather than dropping the required value.
      if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
        result.putParcelable("feature", this.feature as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
        result.putSerializable("feature", this.feature as Serializable)
      } else {
        throw UnsupportedOperationException(Feature::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike feature, a UserProfile type that is neither Parcelable nor Serializable is silently
      // left out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
        result.putParcelable("userProfile", this.userProfile as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
        result.putSerializable("userProfile", this.userProfile as Serializable?)
      }
      result.putStringArray("suggestedHawkerIds", this.suggestedHawkerIds)
      return result
    }
  }

  public companion object {
    public fun toLegend(): NavDirections = ActionOnlyNavDirections(R.id.action_heat_stress_to_legend)

    public fun toSettings(feature: Feature): NavDirections = SettingsAction(feature)
  }
}
