/*
 * Holds a location screen's navigation arguments: an optional address, and a flag that is true by
 * default. fromBundle rebuilds them from a Bundle. A missing key falls back to the same default
 * the constructor uses.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.OneMapAddress

data class LocationArgs2(
    val address: OneMapAddress? = null,
    val useDefaultLoc: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationArgs2 {
            // The class loader is set before reading so the Bundle can unmarshal the stored
            // OneMapAddress.
            bundle.classLoader = LocationArgs2::class.java.classLoader
            val __address: OneMapAddress?
            if (bundle.containsKey("address")) {
                // This tests the OneMapAddress class itself, not the stored value, so it gives the
                // same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(OneMapAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(OneMapAddress::class.java)
                ) {
                    __address = bundle.get("address") as OneMapAddress?
                } else {
                    throw UnsupportedOperationException(OneMapAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address = null
            }
            val __useDefaultLoc: Boolean
            if (bundle.containsKey("useDefaultLoc")) {
                // Only a key that is present is read, so a missing key keeps true instead of
                // getBoolean's false.
                __useDefaultLoc = bundle.getBoolean("useDefaultLoc")
            } else {
                __useDefaultLoc = true
            }
            return LocationArgs2(__address, __useDefaultLoc)
        }
    }
}
