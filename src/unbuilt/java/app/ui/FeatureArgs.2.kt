/*
 * Reads the navigation argument stored under the key "feature" from a Bundle into FeatureArgs; if
 * the key is absent, the feature is null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.Feature

data class FeatureArgs(
    val feature: Feature? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureArgs {
            // Setting the app's class loader lets a parcelled Feature be unmarshalled.
            bundle.setClassLoader(FeatureArgs::class.java.classLoader)
            val feature: Feature?
            if (bundle.containsKey("feature")) {
                // A Bundle holds custom objects only as Parcelable or Serializable, so a Feature
                // type that is neither throws UnsupportedOperationException before anything is
                // read.
                if (!Parcelable::class.java.isAssignableFrom(Feature::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null stored under the key stays null through the nullable cast.
                feature = bundle.get("feature") as Feature?
            } else {
                feature = null
            }
            return FeatureArgs(feature)
        }
    }
}
