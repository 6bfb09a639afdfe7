/*
 * Holds the required "feature" navigation argument and reads it out of a Bundle. fromBundle first
 * sets the bundle's class loader so a parcelled Feature can be restored. It then throws for a
 * missing key, for a Feature type that is neither Parcelable nor Serializable, and for a stored
 * null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature

data class FeatureArgs4(val feature: Feature): NavArgs {
    override fun toString(): String = "axS(IconCompatParcelizer=" + feature + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureArgs4 {
            bundle.classLoader = FeatureArgs4::class.java.classLoader
            val feature: Feature?
            if (bundle.containsKey("feature")) {
                // The check is on the Feature class itself, not on the stored value, so it gives
                // the same result for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(Feature::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    throw java.lang.UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A value of another type under "feature" makes this cast throw ClassCastException
                // rather than the IllegalArgumentException below.
                feature = bundle["feature"] as Feature?
                if (feature == null) {
                    throw java.lang.IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
            }
            return FeatureArgs4(feature)
        }
    }
}
