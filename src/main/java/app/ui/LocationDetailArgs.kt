/*
 * Rebuilds location-detail navigation arguments from a Bundle. id and locationId are required
 * non-null strings, while userLocation and feature are optional and default to null. fromBundle
 * checks id, then locationId, then reads the optional values, so the first failing required key
 * decides which IllegalArgumentException is thrown.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class LocationDetailArgs(
    val id: String,
    val locationId: String,
    val userLocation: UserLocation?,
    val feature: Feature?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationDetailArgs {
            val text: String
            val text2: String
            // Set before any read so that custom Parcelable values unparcel with this app's class
            // loader.
            bundle.classLoader = LocationDetailArgs::class.java.classLoader
            if (bundle.containsKey("id")) {
                // getString also returns null when the stored value is not a String, so an id of
                // the wrong type is reported as a null value.
                text = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("locationId")) {
                    val string: String? = bundle.getString("locationId")
                    if (string != null) {
                        text2 = string
                        // Stays null when the key is absent, and a key that is present with a null
                        // value also gives null without an error.
                        var userLocation: UserLocation? = null
                        if (bundle.containsKey("userLocation")) {
                            if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) || Serializable::class.java.isAssignableFrom(
                                    UserLocation::class.java)
                            ) {
                                // A stored value of another type throws ClassCastException here
                                // instead of being ignored.
                                userLocation = bundle.get("userLocation") as UserLocation?
                            } else {
                                throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                        var feature: Feature? = null
                        if (bundle.containsKey("feature")) {
                            if (Parcelable::class.java.isAssignableFrom(Feature::class.java) || Serializable::class.java.isAssignableFrom(
                                    Feature::class.java)
                            ) {
                                feature = bundle.get("feature") as Feature?
                            } else {
                                throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                        // Example: a bundle holding only id "a" and locationId "b" gives
                        // LocationDetailArgs("a", "b", null, null).
                        return LocationDetailArgs(text, text2, userLocation, feature)
                    } else {
                        throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
                }
            } else {
                val exceptionMessage = "Required argument \"id\" is missing and does not have an android:defaultValue"
                throw IllegalArgumentException(exceptionMessage)

            }
        }

    }

}
