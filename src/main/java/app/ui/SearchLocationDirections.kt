/*
 * Builds the navigation action from the search location screen to settings. toSettings wraps a
 * feature in a private NavDirections, leaving userProfile and suggestedHawkerIds null. Its
 * arguments are written into a Bundle under the keys feature, userProfile and suggestedHawkerIds.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

class SearchLocationDirections private constructor() {
  companion object {
    fun toSettings(feature: Feature): NavDirections = ActionLightningToSettings(feature)
  }

  private data class ActionLightningToSettings(
    public val feature: Feature,
    public val userProfile: UserProfile? = null,
    public val suggestedHawkerIds: Array<String>? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_lightning_to_settings

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Feature is required: it is stored as Parcelable if possible, otherwise as Serializable,
        // and otherwise the call throws.
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putParcelable("feature", this.feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putSerializable("feature", this.feature as Serializable)
        } else {
          throw UnsupportedOperationException(Feature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike feature, a UserProfile that is neither type is left out of the bundle without an
        // error.
        if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
          result.putParcelable("userProfile", this.userProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
          result.putSerializable("userProfile", this.userProfile as Serializable?)
        }
        // A null array is still stored under the key, so the key is present with a null value.
        result.putStringArray("suggestedHawkerIds", this.suggestedHawkerIds)
        return result
      }
  }
}
