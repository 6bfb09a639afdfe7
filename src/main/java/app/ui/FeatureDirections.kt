/*
 * Supplies the navigation actions that leave the feature screens: one opens hawker search, and the
 * other opens alert details for a feature and a location. Each companion factory returns a private
 * NavDirections data class. That class holds the action's resource id and packs its fields into a
 * Bundle under fixed keys when navigation asks for arguments, so those key names must match what
 * the target destination reads.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.UserLocation

class FeatureDirections {
    companion object {
        fun actionLocationFeatureDetailsToAlertDetails(
            feature: Feature,
            location: UserLocation
        ): NavDirections = ActionLocationFeatureDetailsToAlertDetails(feature, location)

        /**
         * This factory always passes localStore as true.
         */
        fun actionFeatureToSearchHawker(
            title: String?,
            followingHawkers: Array<HawkerCentre>?
        ): NavDirections = ActionFeatureToSearchHawker(title, true, followingHawkers)
    }

    /**
     * The defaults let the class be built with no arguments, giving a null title, localStore false
     * and no hawkers.
     */
    private data class ActionFeatureToSearchHawker (
        var title: String? = null,
        var localStore: Boolean = false,
        var followingHawkers: Array<HawkerCentre>? = null
    ) : NavDirections {
        private val actionId: Int = R.id.action_feature_to_search_hawker

        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null title or null hawker array is stored as a null entry, so the keys are present
            // even when there is no value.
            result.putString("title", this.title)
            result.putBoolean("localStore", this.localStore)
            result.putParcelableArray("followingHawkers",
                    this.followingHawkers)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFeatureToSearchHawker) return false

            if (title != other.title) return false
            if (localStore != other.localStore) return false
            if (followingHawkers != other.followingHawkers) return false
            return true
        }

        override fun hashCode(): Int {
            // Worked case: a null title, localStore true and no hawkers give 0, then 31*0+1 = 1,
            // then 31*1+0 = 31.
            var result = title?.hashCode() ?: 0
            result = 31 * result + (if (localStore) 1 else 0)
            result = 31 * result + (followingHawkers?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "read(AudioAttributesCompatParcelizer=$title, RemoteActionCompatParcelizer=$localStore, IconCompatParcelizer=${followingHawkers.contentToString()})"
        }

    }

    private data class ActionLocationFeatureDetailsToAlertDetails(
        private val feature: Feature,
        private val location: UserLocation
    ) : NavDirections {
        private val actionId: Int = R.id.action_locationFeatureDetails_to_alertDetails

        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a class implementing both is parcelled.
            // The check uses the declared class, not the runtime object.
            if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putParcelable("feature", this.feature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putSerializable("feature", this.feature as Serializable)
            } else {
                throw UnsupportedOperationException(Feature::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                // The location goes under the key userLocation rather than location, and the
                // receiving side must read that name.
                result.putParcelable("userLocation", this.location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                result.putSerializable("userLocation", this.location as Serializable)
            } else {
                throw UnsupportedOperationException(UserLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionLocationFeatureDetailsToAlertDetails) return false

            // Both fields take part in equality and in the hash, so equal directions hash alike as
            // long as Feature and UserLocation keep their own equals and hashCode consistent.
            if (feature != other.feature) return false
            if (location != other.location) return false
            return true
        }

        override fun hashCode(): Int {
            var result = feature.hashCode()
            result = 31 * result + location.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionLocationFeatureDetailsToAlertDetails(feature=$feature, userLocation=$location)"
        }
    }
}
