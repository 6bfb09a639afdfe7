/*
 * Holds the optional array of trips handed to the trip list screen and rebuilds it from a
 * navigation argument bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.ProfileTrip

data class TripListFragmentArgs(val trips: Array<ProfileTrip>? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripListFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel ProfileTrip
            // objects.
            bundle.setClassLoader(TripListFragmentArgs::class.java.getClassLoader())
            val __trips: Array<ProfileTrip>?
            if (bundle.containsKey("trips")) {
                val trips = bundle.getParcelableArray("trips")
                // Each element is cast to ProfileTrip. A stored null array stays null, as does a
                // missing key.
                __trips = trips?.map { it as ProfileTrip }?.toTypedArray()
            } else {
                __trips = null
            }
            return TripListFragmentArgs(__trips)
        }
    }
}
