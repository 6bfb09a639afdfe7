/*
 * Rebuilds the detail screen's arguments from a navigation Bundle. fromBundle requires a non-null
 * entry under "foodEstablishment", which is the key that FoodNavDirections writes. Before reading,
 * it sets the Bundle's class loader and checks that FoodEstablishment is Parcelable or
 * Serializable. establishment exposes the same value under the name the detail screen uses.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.FoodEstablishment

data class FoodEstablishmentArgs(
    val foodEstablishment: FoodEstablishment
) : NavArgs {
    /** The establishment, under the name the detail screen reads. */
    val establishment: FoodEstablishment get() = foodEstablishment

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodEstablishmentArgs {
            // The app's class loader must be set before the entry is read, so that the Bundle can
            // rebuild the FoodEstablishment class.
            bundle.classLoader = FoodEstablishmentArgs::class.java.classLoader
            val __foodEstablishment : FoodEstablishment?
            if (bundle.containsKey("foodEstablishment")) {
                // This checks the class, not the value, so the result is the same for every call.
                if (Parcelable::class.java.isAssignableFrom(FoodEstablishment::class.java) ||
                        Serializable::class.java.isAssignableFrom(FoodEstablishment::class.java)) {
                    __foodEstablishment = bundle.get("foodEstablishment") as FoodEstablishment?
                } else {
                    throw UnsupportedOperationException(FoodEstablishment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, in the same way as a missing
                // key.
                if (__foodEstablishment == null) {
                    throw IllegalArgumentException("Argument \"foodEstablishment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"foodEstablishment\" is missing and does not have an android:defaultValue")
            }
            return FoodEstablishmentArgs(__foodEstablishment)
        }
    }
}
