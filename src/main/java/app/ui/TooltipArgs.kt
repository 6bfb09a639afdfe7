/*
 * Holds the required tooltip for a navigation destination and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is missing or holds null, and
 * UnsupportedOperationException when Tooltip is neither Parcelable nor Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Tooltip

data class TooltipArgs(
        val tooltip: Tooltip
) : NavArgs {
    override fun toString(): String {
        return "aCh(AudioAttributesCompatParcelizer=" + tooltip + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TooltipArgs {
            // Set first so a parcelled Tooltip is read with this app's class loader.
            bundle.classLoader = TooltipArgs::class.java.classLoader
            val __tooltip : Tooltip?
            if (bundle.containsKey("tooltip")) {
                if (Parcelable::class.java.isAssignableFrom(Tooltip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tooltip::class.java)) {
                    // A stored value of another type fails here with ClassCastException rather
                    // than with one of the messages below.
                    __tooltip = bundle.get("tooltip") as Tooltip?
                    if (__tooltip == null) {
                        throw IllegalArgumentException("Argument \"tooltip\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Tooltip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tooltip\" is missing and does not have an android:defaultValue")
            }
            return TooltipArgs(__tooltip)
        }
    }
}
