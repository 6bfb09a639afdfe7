/*
 * Holds the three navigation arguments for a location screen and rebuilds them from a Bundle.
 * fromBundle requires a non-null locationId string. It reads userLocation and feature only when
 * their keys are present and leaves them null otherwise. Each object argument is cast straight
 * from the bundle after checking that its class is Parcelable or Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class LocationFragmentArgs(
  val locationId: String,
  val userLocation: UserLocation? = null,
  val feature: Feature? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationFragmentArgs {
      // The class loader is set before any read so that parcelled UserLocation and Feature values
      // can be unpacked with this app's classes.
      bundle.classLoader = LocationFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // A key that is present but holds null is rejected just like a missing key, because
        // locationId is non-null.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __userLocation : UserLocation?
      if (bundle.containsKey("userLocation")) {
        if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
          // A key that is present but holds null passes through this nullable cast as null.
          __userLocation = bundle.get("userLocation") as UserLocation?
        } else {
          throw UnsupportedOperationException(UserLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives null, which matches the constructor default.
        __userLocation = null
      }
      val __feature : Feature?
      if (bundle.containsKey("feature")) {
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
            Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          __feature = bundle.get("feature") as Feature?
        } else {
          throw UnsupportedOperationException(Feature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __feature = null
      }
      return LocationFragmentArgs(__locationId, __userLocation, __feature)
    }
  }
}
