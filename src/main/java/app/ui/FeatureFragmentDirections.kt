/*
 * Builds the navigation actions that leave the features screen, each pairing a navigation action
 * id with a Bundle of arguments. The companion factories are the entry points. Three return
 * argument-free ActionOnlyNavDirections, and three wrap data classes whose getArguments packs
 * their fields under fixed keys that the destination screens must read back by the same names.
 * Object arguments are stored as Parcelable or Serializable depending on which interface the
 * declared class implements, checked on the class at runtime rather than on the value.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

class FeatureFragmentDirections private constructor() {
  /**
   * Only feature is required here; if its class can be neither parcelled nor serialized,
   * getArguments throws instead of dropping it.
   */
  data class ToLocationFeaturesFragment(
    var feature: Feature,
    var userProfile: UserProfile?,
    var suggestedHawkerIds: Array<String>? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_generalFeaturesFragment_to_locationFeaturesFragment

    @SuppressLint("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putParcelable("feature", this.feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putSerializable("feature", this.feature as Serializable)
        } else {
          throw UnsupportedOperationException(Feature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike feature, a userProfile class matching neither interface is left out of the Bundle
        // without error, and a null profile is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
          result.putParcelable("userProfile", this.userProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
          result.putSerializable("userProfile", this.userProfile as Serializable?)
        }
        // Written even when null, so the key is always present in the Bundle.
        result.putStringArray("suggestedHawkerIds", this.suggestedHawkerIds)
        return result
      }
  }

  data class ToFeatureDetailFragment(
    var feature: Feature? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_generalFeaturesFragment_to_featureDetailFragment

    @SuppressLint("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putParcelable("feature", this.feature as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          result.putSerializable("feature", this.feature as Serializable?)
        }
        return result
      }
  }

  data class ToSuggestionDetailFragment(
    var suggestion: Boolean = false,
    var locationSuggestion: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featuresAlertsFragment_to_suggestionDetailFragment

    @SuppressLint("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("suggestion", this.suggestion)
        result.putBoolean("locationSuggestion", this.locationSuggestion)
        return result
      }
  }

  companion object {
    /**
     * Leaves suggestedHawkerIds at its null default; callers that need it must construct
     * ToLocationFeaturesFragment directly.
     */
    public fun toLocationFeaturesFragment(feature: Feature, userProfile: UserProfile?):
        NavDirections = ToLocationFeaturesFragment(feature, userProfile)

    fun toNotDisturbDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generalFeaturesFragment_to_notDisturbDetailFragment)

    public fun toFeatureDetailFragment(feature: Feature? = null): NavDirections =
        ToFeatureDetailFragment(feature)

    fun toReportIssuesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featuresAlertsFragment_to_reportIssuesFragment)

    /**
     * locationSuggestion keeps its false default, so both Bundle booleans are written but only the
     * first comes from the caller.
     */
    public fun toSuggestionDetailFragment(suggestion: Boolean): NavDirections =
        ToSuggestionDetailFragment(suggestion)
  }
}
