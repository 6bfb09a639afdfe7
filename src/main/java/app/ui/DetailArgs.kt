/*
 * Holds the navigation arguments for a detail screen and rebuilds them from a Bundle, keeping the
 * constructor defaults for any key the bundle lacks.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailArgs(val lid:String="",
                      val lvl:Int = 1,
                      val featureId:String?=null
)
: NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailArgs {
            var lid:String=""
            var lvl:Int=1
            var featureId:String?=null
            bundle.classLoader = DetailArgs::class.java.classLoader
            if (bundle.containsKey("lid")) {
                // If the "lid" key is present but its value is null, this throws
                // IllegalArgumentException instead of keeping the empty default.
                lid = bundle.getString("lid")?:throw IllegalArgumentException("Argument \"lid\" is marked as non-null but was passed a null value.")
            }
            if (bundle.containsKey("lvl")) {
                lvl = bundle.getInt("lvl")
            }
            if (bundle.containsKey("featureId")) {
                featureId = bundle.getString("featureId")
            }
            return DetailArgs(lid,lvl,featureId)
        }
    }
}
