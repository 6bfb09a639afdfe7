/*
 * Builds the NavDirections for the two navigation actions that leave the add-location screen. Each
 * private action class pairs an action id with a Bundle of its arguments. The outer constructor is
 * private, so the companion factories are the only way to create these actions.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapAddress

class AddLocationDirections2 private constructor() {

    private data class ActionAddLocationToAddressPicker(
        val address: OneMapAddress? = null
        , val useDefaultLoc: Boolean = true
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_addLocation_to_addressPicker

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check picks how the address is written: the Parcelable branch is tried
            // first, and when neither check holds, no "address" entry is written.
            if (Parcelable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
                result.putParcelable("address", this.address)
            } else if (Serializable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
                result.putSerializable("address", this.address as Serializable?)
            }
            result.putBoolean("useDefaultLoc", this.useDefaultLoc)
            return result
        }
    }

    private data class ActionAddLocationToRecommended(
        val isAddLocation: Boolean = false
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_addLocation_to_recommended

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isAddLocation", this.isAddLocation)
            return result
        }
    }

    companion object {
        /**
         * Always passes useDefaultLoc = true, so callers cannot change it.
         */
        fun actionAddLocationToAddressPicker(address: OneMapAddress?): NavDirections =
            ActionAddLocationToAddressPicker(address = address, useDefaultLoc = true)

        /**
         * Always sends isAddLocation = true, replacing the class default of false.
         */
        fun actionAddLocationToRecommended(): NavDirections =
            ActionAddLocationToRecommended(isAddLocation = true)
    }
}
