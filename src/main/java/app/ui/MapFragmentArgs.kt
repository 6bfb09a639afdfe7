/*
 * Rebuilds the map screen's navigation arguments from a Bundle. The companion's create reads each
 * optional key only when it is present and leaves it null otherwise. It requires a non-null lid
 * string and throws IllegalArgumentException when lid is absent or null. fromBundle is the static
 * entry point and delegates to create.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import android.os.Parcelable
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation

data class MapFragmentArgs(
    val lid: String,
    val userLocation: UserLocation?,
    val feature: Feature?,
    val generalEnableFeatures: Array<ProfileFeature>?,
    val waterId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs = create(bundle)

        fun create(bundle: Bundle): MapFragmentArgs {
            // The class loader is set before any read so that the Parcelable values in the bundle
            // can be unmarshalled with this module's classes.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader

            val userLocation = when {
                !bundle.containsKey("userLocation") -> null
                // The check is on the UserLocation class, not on the stored value, so if that
                // class were neither Parcelable nor Serializable, any present key would throw.
                Parcelable::class.java.isAssignableFrom(UserLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserLocation::class.java) ->
                    bundle.get("userLocation") as UserLocation?
                else -> throw UnsupportedOperationException(
                    UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            val feature = when {
                !bundle.containsKey("feature") -> null
                Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                        Serializable::class.java.isAssignableFrom(Feature::class.java) ->
                    bundle.get("feature") as Feature?
                else -> throw UnsupportedOperationException(
                    Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A present array is copied into a typed Array<ProfileFeature>, and an element of
            // another type throws ClassCastException. A missing key or a null value yields null.
            val generalEnableFeatures = if (bundle.containsKey("generalEnableFeatures")) {
                bundle.getParcelableArray("generalEnableFeatures")
            } else {
                null
            }?.let { array ->
                Array(array.size) { index ->
                    array[index] as ProfileFeature
                }
            }

            // waterId is null both when the key is missing and when it maps to null.
            val waterId = if (bundle.containsKey("waterId")) {
                bundle.getString("waterId")
            } else {
                null
            }

            // These are two separate failures: the key is absent, or it is present but getString
            // returns null for it.
            if (!bundle.containsKey("lid")) {
                throw IllegalArgumentException("Required argument \"lid\" is missing and does not have an android:defaultValue")
            }

            val lid = bundle.getString("lid")
                ?: throw IllegalArgumentException("Argument \"lid\" is marked as non-null but was passed a null value.")

            return MapFragmentArgs(lid, userLocation, feature, generalEnableFeatures, waterId)
        }
    }
}
