/*
 * Builds the navigation action that carries a feature, an optional user profile and an optional
 * list of hawker IDs to the location feature detail screen. The companion factory creates an Args
 * with only the feature set. When navigation asks for arguments, getArguments packs each field
 * into a Bundle, choosing Parcelable or Serializable storage at runtime by checking which
 * interface the entity type implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile
import androidx.navigation.NavDirections

/**
 * Navigation arguments for the action from `drainWaterDetailFragment` to
 * `locationFeatureDetailFragment`.
 */
class FeatureNavArgs {

    data class Args(
        var feature: Feature,
        var userProfile: UserProfile?,
        var suggestedHawkerIds: Array<String>?,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_drainWaterDetailFragment_to_locationFeatureDetailFragment

        override fun getArguments(): Bundle = Bundle().apply {
            when {
                // Parcelable is checked first, so a type implementing both is stored as
                // Parcelable; a Feature type implementing neither makes every getArguments call
                // throw.
                Parcelable::class.java.isAssignableFrom(Feature::class.java) ->
                    putParcelable("feature", feature as Parcelable)
                Serializable::class.java.isAssignableFrom(Feature::class.java) ->
                    putSerializable("feature", feature as java.io.Serializable)
                else -> throw UnsupportedOperationException(
                    Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            when {
                // Unlike feature, there is no else branch here, so if UserProfile implemented
                // neither interface the key would just be left out; a null profile is still
                // written under the key.
                Parcelable::class.java.isAssignableFrom(UserProfile::class.java) ->
                    putParcelable("userProfile", userProfile as Parcelable?)
                Serializable::class.java.isAssignableFrom(UserProfile::class.java) ->
                    putSerializable("userProfile", userProfile as java.io.Serializable?)
            }
            // A null array is stored as a null value under the key.
            putStringArray("suggestedHawkerIds", suggestedHawkerIds)
        }

        override fun toString(): String =
            "read(IconCompatParcelizer=" + feature +
                ", RemoteActionCompatParcelizer=" + userProfile +
                ", AudioAttributesCompatParcelizer=" + java.util.Arrays.toString(suggestedHawkerIds) + ")"
    }

    companion object {
        /**
         * The other two arguments start as null, so the Bundle holds null under both keys.
         */
        fun actionDrainWaterDetailFragmentToLocationFeatureDetailFragment(feature: Feature): NavDirections =
            Args(feature = feature, userProfile = null, suggestedHawkerIds = null)
    }
}
