/*
 * Rebuilds the required userLocation and feature navigation arguments from a Bundle and fails fast
 * when either is absent or null. fromBundle checks userLocation first, then feature, so a bundle
 * missing both reports only the userLocation error. Both values are read with the untyped
 * Bundle.get and then cast, which accepts either Parcelable or Serializable storage.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class FeatureLocationArgs2(
    val userLocation: UserLocation,
    val feature: Feature,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureLocationArgs2 {
            // The class loader is set before any read so that custom Parcelable values in the
            // bundle can be unparcelled with this app's classes.
            bundle.classLoader = FeatureLocationArgs2::class.java.classLoader
            if (bundle.containsKey("userLocation")) {
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) || Serializable::class.java.isAssignableFrom(
                        UserLocation::class.java))
                {
                    // A key that is present but mapped to null is rejected here with
                    // IllegalArgumentException, which differs from the missing-key error further
                    // down.
                    val userLocation = bundle.get("userLocation") as UserLocation?
                        ?: throw IllegalArgumentException("Argument \"userLocation\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("feature")) {
                        if (Parcelable::class.java.isAssignableFrom(Feature::class.java) || Serializable::class.java.isAssignableFrom(
                                Feature::class.java))
                        {
                            // A stored value of another type makes this cast throw
                            // ClassCastException rather than IllegalArgumentException.
                            val feature = bundle.get("feature") as Feature?
                                ?: throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                            return FeatureLocationArgs2(
                                userLocation,
                                feature
                            )
                        } else {
                            throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
