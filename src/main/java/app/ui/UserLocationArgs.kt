/*
 * Holds the one navigation argument, a UserLocation, and rebuilds it from an arguments Bundle with
 * fromBundle, throwing if the value is missing, null or of an unsupported type.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import sg.gov.brametro.entity.UserLocation
import java.io.Serializable
import androidx.navigation.NavArgs

data class UserLocationArgs(
    val userLocation: UserLocation
) : NavArgs {

    override fun toString(): String {
        return "aFG(RemoteActionCompatParcelizer=" + userLocation + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserLocationArgs {
            // Set before reading so that a Parcelable value can be unmarshalled with this app's
            // classes.
            bundle.classLoader = UserLocationArgs::class.java.classLoader

            val __userLocation : UserLocation?
            if (bundle.containsKey("userLocation")) {
                // The check is on the UserLocation class, not on the stored value, so it gives the
                // same result on every call.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) || Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    __userLocation = bundle.get("userLocation") as UserLocation?
                    if (__userLocation == null) {
                        throw IllegalArgumentException("Argument \"userLocation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
            }

            return UserLocationArgs(__userLocation)
        }
    }
}
