/*
 * Holds the arguments of the forecast screen and rebuilds them from a navigation Bundle.
 * fromBundle reads generalData, which is required and must be non-null, then lvl, which defaults
 * to 1, then the optional initLocation, and passes all three to the constructor. A missing or null
 * generalData raises IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.Point

data class ForecastArgs(
    val generalData: GeneralData,
    val lvl: Int = 1,
    val initLocation: Point? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForecastArgs {
            // Setting the class loader first lets the Bundle unparcel the app's own entity classes
            // when their values are read.
            bundle.classLoader = ForecastArgs::class.java.classLoader
            val __generalData : GeneralData
            if (!bundle.containsKey("generalData")) {
                throw IllegalArgumentException("Required argument \"generalData\" is missing and does not have an android:defaultValue")
            }
            // The check is made on the class, not on the stored value. If GeneralData is neither
            // Parcelable nor Serializable, UnsupportedOperationException is thrown even when the
            // key is present.
            if (Parcelable::class.java.isAssignableFrom(GeneralData::class.java) ||
                Serializable::class.java.isAssignableFrom(GeneralData::class.java)) {
                __generalData =
                    bundle.get("generalData") as GeneralData?
                        ?: throw IllegalArgumentException("Argument \"generalData\" is marked as non-null but was passed a null value.")
            }
            else {
                throw UnsupportedOperationException(GeneralData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __lvl : Int
            // When the lvl key is present its int is used, and when it is absent the level is 1.
            if (bundle.containsKey("lvl")) {
                __lvl = bundle.getInt("lvl")
            }
            else {
                __lvl = 1
            }
            val __initLocation : Point?
            if (bundle.containsKey("initLocation")) {
                if (Parcelable::class.java.isAssignableFrom(Point::class.java) ||
                    Serializable::class.java.isAssignableFrom(Point::class.java)) {
                    __initLocation = bundle.get("initLocation") as Point?
                }
                else {
                    throw UnsupportedOperationException(Point::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                __initLocation = null
            }
            return ForecastArgs(
                __generalData!!, __lvl, __initLocation
            )
        }
    }
}
