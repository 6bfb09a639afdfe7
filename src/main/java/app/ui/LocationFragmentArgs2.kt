/*
 * Rebuilds the navigation arguments for the location screen from a Bundle, reading each value by
 * its key. Only locationId is required; userLocation and feature become null and defaultTab
 * becomes -1 when their keys are absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class LocationFragmentArgs2(val locationId: String, val userLocation: UserLocation?, val feature: Feature?, val defaultTab: Int) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationFragmentArgs2 {
            // The class loader is set before any value is read so that the get calls below can
            // unmarshal Parcelable values from the bundle.
            bundle.classLoader = LocationFragmentArgs2::class.java.classLoader

            val __userLocation : UserLocation?
            if (bundle.containsKey("userLocation")) {
                // This check runs only when the key is present; a type that is neither Parcelable
                // nor Serializable makes the read throw instead of returning a value.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) || Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    __userLocation = bundle.get("userLocation") as UserLocation?
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userLocation = null
            }

            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                // A present key holding null is rejected just like a missing key, because the
                // constructor takes a non-null String.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }

            val __feature : Feature?
            if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) || Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __feature = bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __feature = null
            }

            val __defaultTab : Int
            if (bundle.containsKey("defaultTab")) {
                __defaultTab = bundle.getInt("defaultTab")
            } else {
                // For example, a bundle holding only locationId yields (id, null, null, -1).
                __defaultTab = -1
            }

            return LocationFragmentArgs2(__locationId, __userLocation, __feature, __defaultTab)
        }
    }
}
