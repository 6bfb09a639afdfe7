/*
 * Rebuilds the UVI detail screen's navigation arguments from a Bundle, accepting only a present,
 * non-null feature entry.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature

data class UviDetailArgs(
    val feature: Feature
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UviDetailArgs {
            // The class loader is set before reading so that a parceled Feature entry can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(UviDetailArgs::class.java.classLoader)
            val __feature : Feature?
            if (bundle.containsKey("feature")) {
                // Feature has to be Parcelable or Serializable to be read back; otherwise the call
                // fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) ||
                         Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __feature = bundle.get("feature") as Feature?
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")}
                // A key that is present but holds null is rejected just like a missing key, only
                // with another message.
                if (__feature == null) {
                    throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
            }
            return UviDetailArgs(__feature)
        }
    }
}
