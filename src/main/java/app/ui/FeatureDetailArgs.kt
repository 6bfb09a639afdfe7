/*
 * Holds the arguments for the feature details destination and rebuilds them from a navigation
 * Bundle. fromBundle requires a non-null feature, while userProfile and suggestedHawkerIds fall
 * back to null when their keys are absent. equals and hashCode compare the id array by content, so
 * two args objects with equal ids match.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

class FeatureDetailArgs(
    val feature: Feature,
    val userProfile: UserProfile?,
    var suggestedHawkerIds: Array<String>?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureDetailArgs {
            // Setting the class loader lets the Bundle rebuild the Feature and UserProfile objects
            // stored in it.
            bundle.classLoader = FeatureDetailArgs::class.java.classLoader
            val __feature : Feature?
            if (bundle.containsKey("feature")) {
                // A Feature class that is neither Parcelable nor Serializable is rejected with
                // UnsupportedOperationException before any cast.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                    Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __feature = bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is still an error, because feature is
                // non-null in the constructor.
                if (__feature == null) {
                    throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
            }
            val __userProfile : UserProfile?
            if (bundle.containsKey("userProfile")) {
                if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
                    __userProfile = bundle.get("userProfile") as UserProfile?
                } else {
                    throw UnsupportedOperationException(UserProfile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // userProfile is optional, so an absent key gives null rather than an exception.
                __userProfile = null
            }
            val __suggestedHawkerIds: Array<String>?
            if (bundle.containsKey("suggestedHawkerIds")) {
                // getStringArray returns null when the stored value is null.
                __suggestedHawkerIds = bundle.getStringArray("suggestedHawkerIds")
            } else {
                __suggestedHawkerIds = null
            }
            return FeatureDetailArgs(__feature, __userProfile, __suggestedHawkerIds)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureDetailArgs) return false

        if (feature != other.feature) return false
        if (userProfile != other.userProfile) return false
        // contentEquals treats two null arrays as equal and compares non-null arrays element by
        // element.
        if (!suggestedHawkerIds.contentEquals(other.suggestedHawkerIds)) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is a 31-multiplier combine. With no userProfile and no ids the result is
        // feature.hashCode() * 961. Because suggestedHawkerIds is a var, reassigning it changes
        // the hash of an args object already held in a hash set or map.
        var result = feature.hashCode()
        result = 31 * result + (userProfile?.hashCode() ?: 0)
        result = 31 * result + (suggestedHawkerIds?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "aJm(RemoteActionCompatParcelizer=$feature, write=$userProfile, AudioAttributesCompatParcelizer=${suggestedHawkerIds.contentToString()})"
    }
}
