/*
 * Holds the optional coordinate for a navigation destination and rebuilds it from a Bundle; a
 * missing key yields null, and point exposes the same value.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Point

data class PointArgs(
        val coordinate: Point? = null
) : NavArgs {
    /** The place the food search measures distances from, under the name the search reads. */
    val point: Point? get() = coordinate

    override fun toString(): String {
        return "aCd(IconCompatParcelizer=" + coordinate + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointArgs {
            // The class loader is set before reading so a parcelled Point is unmarshalled with
            // this app's classes.
            bundle.classLoader = PointArgs::class.java.classLoader
            val __coordinate : Point?
            if (bundle.containsKey("coordinate")) {
                // The check is made on the Point class itself, not on the stored value, so whether
                // it throws never depends on what the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(Point::class.java) ||
                        Serializable::class.java.isAssignableFrom(Point::class.java)) {
                    __coordinate = bundle.get("coordinate") as Point?
                } else {
                    throw UnsupportedOperationException(Point::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __coordinate = null
            }
            return PointArgs(__coordinate)
        }
    }
}
