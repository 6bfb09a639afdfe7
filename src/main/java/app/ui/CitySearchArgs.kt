/*
 * Rebuilds the city search screen's navigation arguments from a Bundle, reading an optional
 * ProfileTrip under the key "trip"; if the key is absent, the trip is null rather than an error.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.ProfileTrip

data class CitySearchArgs(
    val trip: ProfileTrip? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CitySearchArgs {
            // Sets the bundle's class loader so that the stored ProfileTrip can be unpacked.
            bundle.classLoader = CitySearchArgs::class.java.classLoader
            val __trip : ProfileTrip?
            if (bundle.containsKey("trip")) {
                // Only a Parcelable or Serializable ProfileTrip can be read; any other type
                // throws.
                if (Parcelable::class.java.isAssignableFrom(ProfileTrip::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileTrip::class.java)) {
                    __trip = bundle.get("trip") as ProfileTrip?
                } else {
                    throw UnsupportedOperationException(ProfileTrip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __trip = null
            }
            return CitySearchArgs(__trip)
        }
    }
}
