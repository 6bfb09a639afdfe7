/*
 * Rebuilds a navigation argument pair, a user location and a feature, from a Bundle through
 * fromBundle, which checks each key in turn and throws rather than returning a partial object. The
 * user location is read before the feature, so a bundle missing both reports only the location.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import androidx.navigation.NavArgs

data class LocationFeatureArgs(
    val userLocation: UserLocation,
    val feature: Feature
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationFeatureArgs {
            // Setting the class loader first lets the bundle unpack app-defined Parcelable or
            // Serializable classes when the values are read below.
            bundle.classLoader = LocationFeatureArgs::class.java.classLoader
            val userLocation: UserLocation
            if (bundle.containsKey("userLocation")) {
                // The reflective check only inspects the declared type, not the stored value, so
                // it fails the same way for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(UserLocation::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserLocation::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${UserLocation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A present key holding null is rejected, and a value of another type fails
                    // the cast with ClassCastException.
                    userLocation = bundle.get("userLocation") as UserLocation? ?: throw IllegalArgumentException("Argument \"userLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
            }

            val feature: Feature
            if (bundle.containsKey("feature")) {
                if (!Parcelable::class.java.isAssignableFrom(Feature::class.java) && !Serializable::class.java.isAssignableFrom(
                        Feature::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Feature::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Same rules as the location: null is rejected and a wrong type fails the
                    // cast.
                    feature = bundle.get("feature") as Feature? ?: throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
            }

            return LocationFeatureArgs(userLocation, feature)
        }
    }
}
