/*
 * Builds navigation requests for three global actions, and the companion factories are the only
 * way to create them. Each request pairs a fixed action ID with a Bundle that is built anew on
 * every getArguments call. Feature and UserProfile values are stored as Parcelable or Serializable
 * under fixed string keys, and runtime class checks pick which form is used.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile
import androidx.navigation.NavDirections

class NavArgs private constructor() {
    companion object {
        fun featureDetail(feature: Feature?): NavDirections = FeatureDetail(feature)
        /**
         * This factory always passes a null user profile, so the profile entry carries null
         * whenever it is written.
         */
        fun locationFeatureDetail(feature: Feature, suggestions: Array<String>?): NavDirections =
            LocationFeatureDetail(feature, null, suggestions)
        fun featuresAlerts(defaultNav: String?): NavDirections = FeaturesAlerts(defaultNav)
    }
    internal data class FeatureDetail(var feature: Feature? = null) : NavDirections {
        override fun getActionId() = R.id.action_global_featureDetailFragment

        /**
         * Each cast runs only in the branch whose isAssignableFrom check passed, and the
         * suppression silences the static cast warning.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                putParcelable("feature", this@FeatureDetail.feature as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                putSerializable("feature", this@FeatureDetail.feature as Serializable?)
            }
        }
    }
    internal data class LocationFeatureDetail(var feature: Feature, var userProfile: UserProfile?, var suggestedHawkerIds: Array<String>?) : NavDirections {
        override fun getActionId() = R.id.action_global_locationFeatureDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                putParcelable("feature", this@LocationFeatureDetail.feature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                putSerializable("feature", this@LocationFeatureDetail.feature as Serializable)
            } else {
                // Unlike FeatureDetail, this request needs a non-null feature, so an unsupported
                // Feature type fails when the arguments are built.
                throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If UserProfile is neither kind, the profile key is left out and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
                putParcelable("userProfile", this@LocationFeatureDetail.userProfile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
                putSerializable("userProfile", this@LocationFeatureDetail.userProfile as Serializable?)
            }
            // A null array is stored under this key as null.
            putStringArray("suggestedHawkerIds", this@LocationFeatureDetail.suggestedHawkerIds)
        }
    }
    internal data class FeaturesAlerts(var defaultNav: String? = null) : NavDirections {
        override fun getActionId() = R.id.action_global_featuresAlertsFragment

        override fun getArguments() = Bundle().apply {
            putString("defaultNav", this@FeaturesAlerts.defaultNav)
        }
    }
}
