/*
 * Rebuilds the add-location screen's navigation arguments from a Bundle: a flag and an optional
 * address, which fall back to false and null when their keys are absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sg.gov.brametro.entity.OneMapAddress

data class AddLocationArgs(
    val isAddLocation: Boolean = false
    , val address: OneMapAddress? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddLocationArgs {
            // Set the class loader before reading so that a parcelled OneMapAddress can be rebuilt
            // with this app's classes.
            bundle.classLoader = AddLocationArgs::class.java.classLoader
            val __isAddLocation : Boolean
            if (bundle.containsKey("isAddLocation")) {
                __isAddLocation = bundle.getBoolean("isAddLocation")
            } else {
                __isAddLocation = false
            }
            var __address : OneMapAddress? = null
            // The address is read from the "searchingLocation" key, not "address"; if that key is
            // present but holds null, the address stays null.
            if (bundle.containsKey("searchingLocation")) {
                if (Parcelable::class.java.isAssignableFrom(OneMapAddress::class.java) || Serializable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
                    __address = bundle.get("searchingLocation") as OneMapAddress?
                } else {
                    throw UnsupportedOperationException(OneMapAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return AddLocationArgs(__isAddLocation, __address)
        }
    }
}
