/*
 * Parses the food establishment list screen's navigation arguments from a Bundle into a single
 * nullable array.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.FoodEstablishment

data class FoodEstablishmentListArgs(
    val establishments: Array<FoodEstablishment>? = null,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodEstablishmentListArgs {
            // Sets the class loader so the Parcelable entries can be rebuilt as app classes.
            bundle.classLoader = FoodEstablishmentListArgs::class.java.classLoader
            val __establishments: Array<FoodEstablishment>?
            if (bundle.containsKey("foodEstablishments")) {
                val objectArray = bundle.getParcelableArray("foodEstablishments")
                if (objectArray != null) {
                    __establishments = Array(objectArray.size) {
                        objectArray[it] as FoodEstablishment
                    }
                } else {
                    __establishments = null
                }
            } else {
                __establishments = null
            }
            return FoodEstablishmentListArgs(__establishments)
        }
    }
}
