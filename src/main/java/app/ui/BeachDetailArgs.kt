/*
 * Holds three optional navigation arguments and rebuilds them from a Bundle. fromBundle reads each
 * key only if it is present, so a missing key and a stored null both become null. For UserLocation
 * and Feature, the types themselves are checked for Parcelable or Serializable before the value is
 * cast. This matches how the settings directions store their feature argument.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class BeachDetailArgs(
    val id: String? = null,
    val userLocation: UserLocation? = null,
    val feature: Feature? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BeachDetailArgs {
            val __bundle = bundle
            // Setting the class loader lets custom Parcelable or Serializable values be
            // unmarshalled with the app's classes; the default loader may fail to find them.
            __bundle.classLoader = BeachDetailArgs::class.java.classLoader
            val __id : String?
            if (__bundle.containsKey("id")) {
                __id = __bundle.getString("id")
            } else {
                __id = null
            }
            val __userLocation : UserLocation?
            if (__bundle.containsKey("userLocation")) {
                // The check is on the declared class, not the stored value: if UserLocation
                // implemented neither interface, any bundle containing the key would throw, even
                // when its value is null.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException.
                    __userLocation = __bundle.get("userLocation") as UserLocation?
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userLocation = null
            }
            val __feature : Feature?
            if (__bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                    Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __feature = __bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __feature = null
            }
            // For example, a bundle holding only "id" = "42" gives BeachDetailArgs("42", null,
            // null).
            return BeachDetailArgs(__id, __userLocation, __feature)
        }
    }
}
