/*
 * Builds navigation directions from the wind detail screen to the location feature detail screen.
 * The arguments are a required feature, an optional user profile and optional hawker ids. The
 * outer class is only a holder, and create is the single way to get directions. The extras getter
 * packs the three arguments into a Bundle under fixed keys.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile
import java.io.Serializable

class LocationFeatureArgs2 private constructor() {
    private class ActionWindDetailFragmentToLocationFeatureDetailFragment(
        var feature: Feature,
        var userProfile: UserProfile? = null,
        var suggestedHawkerIds: Array<String>? = null,
    ) : NavDirections {
        override val actionId = R.id.action_windDetailFragment_to_locationFeatureDetailFragment

        override val extras: Bundle
            get() {
                val result =
                    Bundle()
                // The check is on the declared Feature class, not the runtime object, and
                // Parcelable is tried first, so a type implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putParcelable("feature", this.feature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable)
                } else {
                    // Reached only when Feature is neither Parcelable nor Serializable, so every
                    // read of extras would throw.
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.",
                    )
                }
                // There is no else branch here, so if UserProfile fits neither type the key is
                // left out with no error; the nullable cast lets a null profile be stored as null.
                if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
                    result.putParcelable("userProfile", this.userProfile as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
                    result.putSerializable("userProfile", this.userProfile as Serializable?)
                }
                result.putStringArray("suggestedHawkerIds", this.suggestedHawkerIds)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as ActionWindDetailFragmentToLocationFeatureDetailFragment
            if (feature != other.feature) return false
            if (userProfile != other.userProfile) return false
            // the hawker id array is compared by reference, not by content
            if (suggestedHawkerIds != other.suggestedHawkerIds) return false
            return true
        }

        override fun hashCode(): Int {
            // With both optional fields null this gives 31 * (31 * h + 0) + 0, where h is the
            // feature hash.
            var result = feature.hashCode()
            result = 31 * result + (userProfile?.hashCode() ?: 0)
            result = 31 * result + (suggestedHawkerIds?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AudioAttributesCompatParcelizer(RemoteActionCompatParcelizer=$feature, AudioAttributesCompatParcelizer=$userProfile, read=${suggestedHawkerIds.contentToString()})"
        }
    }

    companion object {
        /**
         * Only the feature is passed, so userProfile and suggestedHawkerIds keep their null
         * defaults.
         */
        fun create(feature: Feature): NavDirections = ActionWindDetailFragmentToLocationFeatureDetailFragment(feature)
    }
}
