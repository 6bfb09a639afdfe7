/*
 * Rebuilds the water disruption detail screen's navigation arguments from a Bundle. The two string
 * keys, id and locationId, are required and must not be null. userLocation and feature are
 * optional and become null when their key is absent. Keys are checked in order, so the first
 * missing or null required key decides which exception is thrown.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class WaterDisruptionDetailArgs(
    val id: String,
    val locationId: String,
    val userLocation: UserLocation?,
    val feature: Feature?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaterDisruptionDetailArgs {
            bundle.setClassLoader(WaterDisruptionDetailArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // A present key holding null fails here the same way a missing key fails below,
                // only with a different message.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have" + " an android:defaultValue")
            }
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have" + " an android:defaultValue")
            }
            val __userLocation : UserLocation?
            if (bundle.containsKey("userLocation")) {
                // The entry is cast straight to UserLocation; a present key with a null value is
                // accepted and kept as null, unlike id and locationId.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
                         Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    __userLocation = bundle.get("userLocation") as UserLocation?
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")}
            } else {
                // An absent optional key defaults to null rather than throwing.
                __userLocation = null
            }
            val __feature : Feature?
            if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                         Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __feature = bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")}
            } else {
                __feature = null
            }
            // For example, a bundle holding only id and locationId yields args whose userLocation
            // and feature are both null.
            return WaterDisruptionDetailArgs(__id, __locationId, __userLocation, __feature)
        }
    }
}
