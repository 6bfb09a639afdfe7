/*
 * Rebuilds the detail screen's navigation arguments from a Bundle through fromBundle. The hawker
 * entry is required and must be non-null, or an IllegalArgumentException is thrown, while
 * localStore is optional.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import sg.gov.brametro.entity.HawkerCentre
import java.io.Serializable
import androidx.navigation.NavArgs

data class HawkerDetailFragmentArgs(
    val hawker: HawkerCentre,
    val localStore: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HawkerDetailFragmentArgs {
            // The class loader is set first so the stored HawkerCentre can be read back from its
            // parcelled or serialized form.
            bundle.classLoader = HawkerDetailFragmentArgs::class.java.classLoader
            val hawker: HawkerCentre?
            if (bundle.containsKey("hawker")) {
                if (Parcelable::class.java.isAssignableFrom(HawkerCentre::class.java) || Serializable::class.java.isAssignableFrom(
                        HawkerCentre::class.java
                    )
                ) {
                    hawker = bundle.get("hawker") as HawkerCentre?
                } else throw UnsupportedOperationException(
                    HawkerCentre::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
                // A key that is present but holds null is rejected just like a missing key.
                if (hawker == null) {
                    throw IllegalArgumentException("Argument \"hawker\" is marked as non-null but was passed a null value.")
                }
            } else throw IllegalArgumentException("Required argument \"hawker\" is missing and does not have an android:defaultValue")

            // A bundle without this key yields false rather than an error.
            val localStore: Boolean =
                if (bundle.containsKey("localStore")) bundle.getBoolean("localStore") else false
            return HawkerDetailFragmentArgs(hawker, localStore)
        }
    }
}
