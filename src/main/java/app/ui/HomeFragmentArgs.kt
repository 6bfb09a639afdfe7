/*
 * Holds the optional navigation arguments for the home screen and rebuilds them from a Bundle.
 * fromBundle reads each of the four keys on its own; a missing key yields null, so an empty Bundle
 * gives an instance with every field null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class HomeFragmentArgs(
    var userLocation: UserLocation? = null,
    val feature: Feature? = null,
    val suggestedHawkerIds: Array<String>? = null,
    val defaultNav: String? = null

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Setting this class loader lets the bundle unmarshal the app's own Parcelable types.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __userLocation : UserLocation?
            if (bundle.containsKey("userLocation")) {
                // Checks the declared type, not the stored value, so if UserLocation is neither
                // Parcelable nor Serializable it throws for every bundle that has the key.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    // A key that is present but holds null also ends up as null.
                    __userLocation = bundle.get("userLocation") as UserLocation?
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userLocation  = null
            }

            val __feature : Feature?
            if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                    Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __feature = bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __feature  = null
            }

            // Unlike the two object arguments, the string array and the string are read with typed
            // getters and need no type check.
            val __suggestedHawkerIds : Array<String>?
            if (bundle.containsKey("suggestedHawkerIds")) {
                __suggestedHawkerIds = bundle.getStringArray("suggestedHawkerIds")
            } else {
                __suggestedHawkerIds  = null
            }

            val __defaultNav : String?
            if (bundle.containsKey("defaultNav")) {
                __defaultNav = bundle.getString("defaultNav")
            } else {
                __defaultNav = null
            }
            return HomeFragmentArgs(__userLocation, __feature, __suggestedHawkerIds, __defaultNav)
        }
    }
}
