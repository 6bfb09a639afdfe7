/*
 * Holds the optional label argument of a screen and rebuilds it from a navigation Bundle. A
 * missing label key gives null, and so does a stored null string.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LabelArgs(
    val label: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LabelArgs {
            bundle.classLoader = LabelArgs::class.java.classLoader
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
            }
            else {
                __label = null
            }
            return LabelArgs(
                __label
            )
        }
    }
}
