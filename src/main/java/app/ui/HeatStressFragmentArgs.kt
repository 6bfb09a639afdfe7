/*
 * Reads the heat stress screen's arguments from a Bundle: locationId is required and must not be
 * null, while userLocation and feature are optional and become null when their keys are absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

public data class HeatStressFragmentArgs(
  public val locationId: String,
  public val userLocation: UserLocation?,
  public val feature: Feature?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HeatStressFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's Parcelable or Serializable
      // classes when its values are read.
      bundle.classLoader = HeatStressFragmentArgs::class.java.classLoader
      val locationId : String?
      if (bundle.containsKey("locationId")) {
        locationId  = bundle.getString("locationId")
        if (locationId  == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val userLocation : UserLocation?
      if (bundle.containsKey("userLocation")) {
        // The type check guards the cast below, so a present key whose class is neither Parcelable
        // nor Serializable throws instead of being read; a stored null still yields null.
        if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
          userLocation  = bundle.get("userLocation") as UserLocation?
        } else {
          throw UnsupportedOperationException(UserLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        userLocation  = null
      }
      val feature : Feature?
      if (bundle.containsKey("feature")) {
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
            Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          feature  = bundle.get("feature") as Feature?
        } else {
          throw UnsupportedOperationException(Feature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        feature  = null
      }
      return HeatStressFragmentArgs(locationId, userLocation, feature)
    }
  }
}
