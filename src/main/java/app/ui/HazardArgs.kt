/*
 * Holds the four optional navigation arguments for a hazard screen and rebuilds them from a
 * Bundle. fromBundle forwards to fromBundle25, which first sets the bundle's class loader, then
 * reads each key only when it is present and leaves null for absent keys. The two object arguments
 * are checked for Parcelable or Serializable support before being fetched with the untyped get and
 * cast.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class HazardArgs(val id: String? = null, val type: String? = null, val userLocation: UserLocation? = null, val feature: Feature? = null) : NavArgs {
    /**
     * The labels in this string differ from the property names, so logs show these labels rather
     * than id, type, userLocation and feature.
     */
    override fun toString(): String =
        "aHS(IconCompatParcelizer=$id, read=$type, RemoteActionCompatParcelizer=$userLocation, write=$feature)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HazardArgs = HazardArgs.fromBundle25(bundle)

        fun fromBundle25(bundle: Bundle): HazardArgs {
            // Setting the class loader before any read lets the Bundle unparcel UserLocation and
            // Feature values with this class's loader.
            bundle.setClassLoader(HazardArgs::class.java.classLoader)
            val id: String?
            id = if (bundle.containsKey("id")) {
                bundle.getString("id")
            } else {
                null
            }

            val type: String?
            type = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                null
            }

            val userLocation: UserLocation?
            userLocation = if (bundle.containsKey("userLocation")) {
                // The type check runs only when the key exists, and it fails on the class itself,
                // so it throws even if the stored value is null.
                if (!Parcelable::class.java.isAssignableFrom(UserLocation::class.java) && !Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A stored value of some other type throws ClassCastException at this cast.
                    bundle.get("userLocation") as UserLocation?
                }
            } else {
                null
            }

            val feature: Feature?
            feature = if (bundle.containsKey("feature")) {
                if (!Parcelable::class.java.isAssignableFrom(Feature::class.java) && !Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    bundle.get("feature") as Feature?
                }
            } else {
                null
            }

            return HazardArgs(id, type, userLocation, feature)
        }
    }
}
