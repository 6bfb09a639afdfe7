/*
 * Rebuilds the single required location argument from a Bundle and rejects any bundle that lacks
 * it. A missing key or a key holding null throws IllegalArgumentException, and a UserLocation type
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.UserLocation

data class UserLocationArgs2(
    val location: UserLocation
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserLocationArgs2 {
            // Set before reading so the bundle can unmarshal the UserLocation class.
            bundle.classLoader = UserLocationArgs2::class.java.classLoader
            val __location : UserLocation?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    __location = bundle.get("location") as UserLocation?
                    if (__location == null) {
                        throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            return UserLocationArgs2(__location)
        }
    }
}
