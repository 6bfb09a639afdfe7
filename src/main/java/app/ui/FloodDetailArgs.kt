/*
 * Reads the arguments of the flood detail screen from a Bundle into a data class where every field
 * is nullable and defaults to null. fromBundle checks each key with containsKey first, so a
 * missing key gives null. The two object arguments are read only after a type check that throws
 * UnsupportedOperationException when the class can't go in a Bundle. The array is rebuilt element
 * by element, and the four strings are read directly.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation

data class FloodDetailArgs(
    val userLocation: UserLocation? = null,
    val feature: Feature? = null,
    val generalEnableFeatures: Array<ProfileFeature>? = null,
    val floodId: String? = null,
    val eventId: String? = null,
    val eventName: String? = null,
    val eventCoordinate: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FloodDetailArgs {
            // The class loader is set before any read so that custom Parcelable values such as
            // UserLocation and Feature can be unparcelled; without it the lookup could fail to
            // find those classes.
            bundle.classLoader = FloodDetailArgs::class.java.classLoader
            val userLocation: UserLocation?
            if (bundle.containsKey("userLocation")) {
                // The check tests the declared class, not the stored value, so it gives the same
                // result on every call and can only throw if UserLocation stops implementing both
                // interfaces.
                if (
                    Parcelable::class.java.isAssignableFrom(
                        UserLocation::class.java
                    ) || Serializable::class.java.isAssignableFrom(UserLocation::class.java)
                ) {
                    // A stored null comes back as null, and a stored value of another type throws
                    // ClassCastException at this cast.
                    userLocation = bundle.get("userLocation") as UserLocation?
                } else {
                    throw UnsupportedOperationException(
                        UserLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
            } else {
                userLocation = null
            }
            val feature: Feature?
            if (bundle.containsKey("feature")) {
                if (
                    Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                    Serializable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    feature = bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
            } else {
                feature = null
            }
            // Each element is cast to ProfileFeature, so a single element of another type throws
            // ClassCastException; a key mapped to null gives null.
            val generalEnableFeatures: Array<ProfileFeature>? =
                if (bundle.containsKey("generalEnableFeatures")) {
                    (bundle.getParcelableArray("generalEnableFeatures")
                        ?.map { it as ProfileFeature })
                        ?.toTypedArray()
                } else null
            // A key that is present but holds null also gives null, so null here does not show
            // whether the key was set.
            val floodId: String? =
                if (bundle.containsKey("floodId")) bundle.getString("floodId") else null
            val eventId: String? =
                if (bundle.containsKey("eventId")) bundle.getString("eventId") else null
            val eventName: String? =
                if (bundle.containsKey("eventName")) bundle.getString("eventName") else null
            val eventCoordinate: String? =
                if (bundle.containsKey("eventCoordinate")) bundle.getString("eventCoordinate") else null
            // The values are passed by position, and the last four are all String?, so swapping
            // two of them would still compile but mix up the values.
            return FloodDetailArgs(
                userLocation,
                feature,
                generalEnableFeatures,
                floodId,
                eventId,
                eventName,
                eventCoordinate
            )
        }
    }

}
