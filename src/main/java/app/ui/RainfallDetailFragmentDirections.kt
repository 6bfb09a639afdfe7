/*
 * Builds the navigation action from the rainfall detail screen to the setting screen and packs its
 * arguments into a Bundle. Callers get a NavDirections from the companion factory, which reads the
 * action id and arguments from it. The factory sets only feature, so the profile and hawker-id
 * arguments keep their null defaults.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

class RainfallDetailFragmentDirections private constructor() {
  private data class ActionRainfallDetailFragmentToSettingFragment(
    var feature: Feature,
    var userProfile: UserProfile? = null,
    var suggestedHawkerIds: Array<String>? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_rainfallDetailFragment_to_settingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The check looks at the declared class, not the instance, so every call takes the same
        // branch. A feature type that is neither Parcelable nor Serializable makes this method
        // throw.
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
          bundle.putParcelable("feature", this.feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          bundle.putSerializable("feature", this.feature as Serializable)
        } else {
          throw UnsupportedOperationException("${Feature::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike feature, a profile type that fits neither interface is left out of the Bundle
        // without any error.
        if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
          bundle.putParcelable("userProfile", this.userProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
          bundle.putSerializable("userProfile", this.userProfile as Serializable?)
        }
        bundle.putStringArray("suggestedHawkerIds", this.suggestedHawkerIds)
        return bundle
      }
  }

  companion object {
    fun actionRainfallDetailFragmentToSettingFragment(feature: Feature): NavDirections =
        ActionRainfallDetailFragmentToSettingFragment(feature)
  }
}
