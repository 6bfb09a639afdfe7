/*
 * Builds the navigation actions that lead away from the air-quality detail screen. There is one
 * action to the settings screen that carries arguments, and two actions to dialogs that carry
 * none. Callers get them only through the companion factories.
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

class AirQualityNavDirections private constructor() {
  private data class ToSettingsFragment(
    val feature: Feature,

    var userProfile: UserProfile? = null,

    var suggestedHawkerIds: Array<out String>? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_airQualityDetailFragment_to_settingsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance. A Feature that is neither
        // Parcelable nor Serializable therefore makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putParcelable("feature", this.feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putSerializable("feature", this.feature as Serializable)
        } else {
          throw UnsupportedOperationException(Feature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike feature, a UserProfile of neither kind is left out of the bundle silently. A null
        // profile is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
          result.putParcelable("userProfile", this.userProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
          result.putSerializable("userProfile", this.userProfile as Serializable?)
        }

        result.putStringArray("suggestedHawkerIds", this.suggestedHawkerIds)
        return result
      }
  }

  companion object {
    /**
     * Only the feature is given here, so userProfile and suggestedHawkerIds go into the bundle as
     * null.
     */
    fun fromFeature(feature: Feature): NavDirections = ToSettingsFragment(feature)

    fun toAirQualityLegendDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.action_airQualityDetailFragment_to_airQualityLegendDialog)

    fun toPm25PersonalGuideDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.action_airQualityDetailFragment_to_pm25PersonalGuideDialog)
  }
}
