/*
 * Reads a screen's navigation arguments out of a Bundle. fromBundle sets the bundle's class loader
 * and then delegates to fromBundle26, which checks each key in turn. id and locationId must be
 * present and non-null, or an IllegalArgumentException is thrown. userLocation and feature fall
 * back to null when their keys are absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class RegionalHazardsArgs(
    val id: String,
    val locationId: String,
    val userLocation: UserLocation? = null,
    val feature: Feature? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegionalHazardsArgs {
            // The class loader must be set before any read, so that stored Parcelable or
            // Serializable app objects such as UserLocation can be unmarshalled.
            bundle.classLoader = RegionalHazardsArgs::class.java.classLoader
            return fromBundle26(bundle)
        }

        private fun fromBundle26(bundle: Bundle): RegionalHazardsArgs {
            val id: String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val locationId: String?
            if (bundle.containsKey("locationId")) {
                locationId = bundle.getString("locationId")
                if (locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val userLocation: UserLocation?
            userLocation = if (bundle.containsKey("userLocation")) {
                // The type check uses the declared class and gives the same answer on every call.
                // The stored value is then cast, so an object of another type throws
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) || Serializable::class.java.isAssignableFrom(
                        UserLocation::class.java
                    )
                ) {
                    bundle.get("userLocation") as UserLocation?
                } else {
                    throw UnsupportedOperationException(
                        UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            val feature: Feature?
            feature = if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) || Serializable::class.java.isAssignableFrom(
                        Feature::class.java
                    )
                ) {
                    bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(
                        Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return RegionalHazardsArgs(id, locationId, userLocation, feature)
        }
    }
}
