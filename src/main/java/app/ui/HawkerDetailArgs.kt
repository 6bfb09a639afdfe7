/*
 * Rebuilds the hawker detail destination's arguments from a Bundle. Each of the three keys is
 * optional, and a missing key gives null. The Parcelable and Serializable checks test the declared
 * classes, not the stored values, so for a given build they either always pass or always throw.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

data class HawkerDetailArgs(val id: String? = null, val feature: Feature? = null, val userLocation: UserLocation? = null) : NavArgs {

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): HawkerDetailArgs {

            // The class loader is set so the bundle can unmarshal the app's own Parcelable types
            // when it reads them.
            bundle.classLoader = HawkerDetailArgs::class.java.classLoader

            // A key that is present but holds null also gives null, so a caller cannot tell it
            // apart from a missing id.
            val id = if (bundle.containsKey("id")) bundle.getString("id") else null

            val feature = if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) || Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    // A stored value of any other type fails this cast with a ClassCastException.
                    // A stored null gives null.
                    bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                null
            }

            val userLocation = if (bundle.containsKey("userLocation")) {
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java) || Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    bundle.get("userLocation") as UserLocation?
                } else {
                    throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                null
            }

            return HawkerDetailArgs(id, feature, userLocation)
        }

    }

}
