/*
 * Builds the navigation request for the
 * action_mosquitoDetailFragment_to_locationFeatureDetailFragment action. toLocationFeatureDetail
 * is the only entry point and supplies just the feature. That leaves userProfile and
 * suggestedHawkerIds null, and they are still written to the bundle as null entries. The private
 * data class puts each argument under its own name and picks Parcelable or Serializable from the
 * declared type.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile
import androidx.navigation.NavDirections

class MosquitoDetailNavigation private constructor() {
    companion object {
        fun toLocationFeatureDetail(feature: Feature): NavDirections {
            return ToLocationFeatureDetail(feature)
        }
    }

    private data class ToLocationFeatureDetail(
        val feature: Feature,
        val userProfile: UserProfile? = null,
        val suggestedHawkerIds: Array<String>? = null,
    ) : NavDirections {
        override fun getActionId() = sg.gov.brametro.R.id.action_mosquitoDetailFragment_to_locationFeatureDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The feature is required. If its type supports neither form, building the arguments
            // throws instead of silently leaving it out.
            if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putParcelable("feature", feature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putSerializable("feature", feature as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Feature::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.",
                )
            }
            // The profile is optional, so if its type supports neither form it is skipped without
            // an error.
            if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
                result.putParcelable("userProfile", userProfile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
                result.putSerializable("userProfile", userProfile as Serializable?)
            }
            result.putStringArray("suggestedHawkerIds", suggestedHawkerIds)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ToLocationFeatureDetail

            if (feature != other.feature) return false
            if (userProfile != other.userProfile) return false
            if (suggestedHawkerIds != other.suggestedHawkerIds) return false

            return true
        }

        /**
         * For a null userProfile, Kotlin's nullable hashCode returns 0, and contentHashCode does
         * the same for a null array, so the default null fields hash without throwing. The 31
         * multiplier folds each field into the running result.
         */
        override fun hashCode(): Int {
            var result = feature.hashCode()
            result = 31 * result + userProfile.hashCode()
            result = 31 * result + suggestedHawkerIds.contentHashCode()
            return result
        }
    }
}
