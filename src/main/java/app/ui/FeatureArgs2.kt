/*
 * Turns a navigation Bundle into a typed pair of arguments: a user location and a feature, both
 * required and both non-null. fromBundle reads each key in turn, checks that the declared type can
 * travel in a Bundle, casts the stored value and rejects a missing key or a null value with
 * IllegalArgumentException. A type that is neither Parcelable nor Serializable gives
 * UnsupportedOperationException instead.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class FeatureArgs2(
    val userLocation: UserLocation,
    val feature: Feature
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureArgs2 {
            // The Bundle needs this app's class loader to unparcel UserLocation and Feature
            // values; a default loader may fail to find these classes.
            bundle.classLoader = FeatureArgs2::class.java.classLoader
            val __userLocation : UserLocation?
            if (bundle.containsKey("userLocation")) {
                // This checks the declared class, not the stored value, so a stored value of
                // another type fails at the cast below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    __userLocation = bundle.get("userLocation") as UserLocation?
                    if (__userLocation == null) {
                        throw IllegalArgumentException("Argument \"userLocation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
            }
            val __feature : Feature?
            if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                        Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __feature = bundle.get("feature") as Feature?
                    if (__feature == null) {
                        throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both values were found and are non-null, so the
            // nullable locals are smart-cast to the non-null constructor types.
            return FeatureArgs2(__userLocation, __feature)
        }
    }
}
