/*
 * Holds the navigation arguments for a location or calendar-event screen and rebuilds them from a
 * Bundle; every field is optional, and a missing key becomes null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.UserLocation

data class LocationArgs(
    val location: UserLocation? = null,
    val eventId: String? = null,
    val eventName: String? = null,
    val eventCoordinate: String? = null,
) : NavArgs {
    override fun toString(): String =
        "aLd(IconCompatParcelizer=$location, read=$eventId, write=$eventName, RemoteActionCompatParcelizer=$eventCoordinate)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationArgs {
            // The Bundle needs this class loader so that a parcelled UserLocation can be found
            // when its value is read.
            bundle.classLoader = LocationArgs::class.java.classLoader
            val location: UserLocation?
            if (bundle.containsKey("location")) {
                // This checks the class, not the stored value: UserLocation must be Parcelable or
                // Serializable, or reading any bundle that has this key throws.
                if (!Parcelable::class.java.isAssignableFrom(UserLocation::class.java) && !Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    throw UnsupportedOperationException("${UserLocation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A stored value of another type fails this cast with ClassCastException,
                    // while an explicit null stays null.
                    location = bundle.get("location") as UserLocation?
                }
            } else {
                location = null
            }

            val eventId = if (bundle.containsKey("eventId")) bundle.getString("eventId") else null
            val eventName = if (bundle.containsKey("eventName")) bundle.getString("eventName") else null
            val eventCoordinate =
                if (bundle.containsKey("eventCoordinate")) bundle.getString("eventCoordinate")
                else null
            return LocationArgs(location, eventId, eventName, eventCoordinate)
        }
    }
}
