/*
 * Rebuilds the recommended screen's navigation arguments from a Bundle, reading the isAddLocation
 * flag and using false when the key is absent; AddLocationDirections2 sends it as true.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecommendedArgs(
    val isAddLocation: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendedArgs {
            bundle.classLoader = RecommendedArgs::class.java.classLoader
            val __isAddLocation : Boolean
            if (bundle.containsKey("isAddLocation")) {
                __isAddLocation = bundle.getBoolean("isAddLocation")
            } else {
                __isAddLocation = false
            }
            return RecommendedArgs(__isAddLocation)
        }
    }
}
