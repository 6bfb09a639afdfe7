/*
 * Rebuilds two required navigation arguments, a Feature and a UserLocation, from a Bundle so a
 * destination can read them as one typed value. fromBundle checks the feature key first, then
 * userLocation. It throws on the first value that is missing, null or of an unsupported type, so
 * it never returns a partly filled object.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

public data class FeatureArgs(
  public val feature: Feature,
  public val userLocation: UserLocation,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeatureArgs {
      // Set before any read, so that Parcelable values of these app types can be unmarshalled with
      // a class loader that knows them.
      bundle.setClassLoader(FeatureArgs::class.java.classLoader)
      val __feature : Feature?
      if (bundle.containsKey("feature")) {
        // This checks the declared class, not the stored value, so one Bundle.get call serves both
        // Parcelable and Serializable types; a null stored under the key passes the cast and is
        // rejected just below.
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
            Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          __feature = bundle.get("feature") as Feature?
        } else {
          throw UnsupportedOperationException(Feature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__feature == null) {
          throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
      }
      val __userLocation : UserLocation?
      if (bundle.containsKey("userLocation")) {
        if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
          __userLocation = bundle.get("userLocation") as UserLocation?
        } else {
          throw UnsupportedOperationException(UserLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userLocation == null) {
          throw IllegalArgumentException("Argument \"userLocation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
      }
      return FeatureArgs(__feature, __userLocation)
    }
  }
}
