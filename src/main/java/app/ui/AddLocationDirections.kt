/*
 * Builds the navigation action that opens the add-location screen from search. The companion
 * factory always sets isAddLocation to true and passes the optional address along. The private
 * data class supplies the action id and packs both values into a Bundle when navigation asks for
 * the arguments.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapAddress

class AddLocationDirections {
    companion object {
        fun actionSearchToAddLocation(searchingLocation: OneMapAddress?): NavDirections =
            ActionSearchToAddLocation(true, searchingLocation)
    }

    /**
     * The defaults of false and null apply only when this class is built directly, since the
     * factory passes both values.
     */
    private data class ActionSearchToAddLocation(
        val isAddLocation: Boolean = false,
        val searchingLocation: OneMapAddress? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_search_to_addLocation

        override fun getArguments(): Bundle = Bundle().apply {
                putBoolean("isAddLocation", isAddLocation)
                // Store the address through whichever serialization mechanism its type supports
                if (Parcelable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
                    putParcelable("searchingLocation", searchingLocation)
                } else if (Serializable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
                    putSerializable("searchingLocation", searchingLocation as Serializable?)
                }
            }
    }
}
