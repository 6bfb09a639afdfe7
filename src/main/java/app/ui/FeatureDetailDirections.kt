/*
 * Builds the navigation action that carries a Feature, an optional UserProfile and an optional
 * suggestedHawkerIds array. The companion factory fills in only the feature, so the other two stay
 * null. getArguments packs each field into a fresh Bundle under its own key. It picks Parcelable
 * or Serializable storage by checking the declared class at run time.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

class FeatureDetailDirections {

    internal data class ActionToFeatureDetail(val feature: Feature, val userProfile: UserProfile? = null, val suggestedHawkerIds: Array<String>? = null) : NavDirections {
        private val actionId: Int = R.id.action_wolbachiaDetailFragment_to_locationFeatureDetailFragment

        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle {
            val bundle = Bundle()

            // Feature must be Parcelable or Serializable; otherwise every call to getArguments
            // throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                bundle.putParcelable("feature", feature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                bundle.putSerializable("feature", feature as Serializable)
            } else {
                throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Unlike feature, a UserProfile of neither kind is left out of the Bundle without an
            // error.
            if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
                bundle.putParcelable("userProfile", userProfile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
                bundle.putSerializable("userProfile", userProfile as Serializable?)
            }

            bundle.putStringArray("suggestedHawkerIds", suggestedHawkerIds)
            return bundle
        }
    }

    companion object {
        /**
         * Only the feature is set here, so the userProfile and suggestedHawkerIds keys always hold
         * null.
         */
        fun toFeatureDetail(feature: Feature): NavDirections =
            ActionToFeatureDetail(feature)
    }
}
