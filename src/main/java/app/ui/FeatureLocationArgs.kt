/*
 * Holds two navigation arguments, a Feature and the UserLocation it is shown for. fromBundle reads
 * them from a Bundle under the keys "feature" and "userLocation". For each key it checks that the
 * key is present, that the type is Parcelable or Serializable, and that the value is not null, and
 * it throws otherwise. As a data class it gets equality and copy, while toString is replaced.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import androidx.navigation.NavArgs

/** Navigation arguments holding a [Feature] and the [UserLocation] it is shown for. */
data class FeatureLocationArgs(
    val feature: Feature,
    val userLocation: UserLocation
) : NavArgs {

    /**
     * Builds its own string from both fields' values instead of the data-class default form.
     */
    override fun toString(): String = "aJt(IconCompatParcelizer=" + feature + ", write=" + userLocation + ')'

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureLocationArgs {
            // Sets the class loader so the Bundle can unmarshal this app's Feature and
            // UserLocation classes.
            bundle.classLoader = FeatureLocationArgs::class.java.classLoader
            if (!bundle.containsKey("feature")) {
                throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared class, not the stored value, so it passes whenever Feature
            // implements either interface.
            if (!Parcelable::class.java.isAssignableFrom(Feature::class.java) &&
                !Serializable::class.java.isAssignableFrom(Feature::class.java)
            ) {
                throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type fails the cast with ClassCastException, while a null
            // stored value raises IllegalArgumentException.
            val feature = bundle.get("feature") as Feature?
                ?: throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("userLocation")) {
                throw IllegalArgumentException("Required argument \"userLocation\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(UserLocation::class.java) &&
                !Serializable::class.java.isAssignableFrom(UserLocation::class.java)
            ) {
                throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Read the same way as feature above, with the same errors for a missing key, a wrong
            // type or a null value.
            val userLocation = bundle.get("userLocation") as UserLocation?
                ?: throw IllegalArgumentException("Argument \"userLocation\" is marked as non-null but was passed a null value.")

            // Reached only after both arguments pass every check.
            return FeatureLocationArgs(feature, userLocation)
        }
    }
}
