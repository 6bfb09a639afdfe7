/*
 * Builds the navigation action from the trip list to the trip detail screen, carrying one optional
 * trip. The class cannot be created directly, so callers get the action from actionToTripDetail,
 * which exposes an action id and an argument bundle through NavDirections.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.ProfileTrip

class TripDetailDirections private constructor() {
    private data class TripDetailAction(val trip: ProfileTrip? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_tripListFragment_to_tripDetailFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The trip goes under the key "trip" as a Parcelable if its class implements
                // Parcelable, otherwise as a Serializable. If neither applies, the bundle stays
                // empty; a null trip is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(ProfileTrip::class.java)) {
                    result.putParcelable("trip", trip as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProfileTrip::class.java)) {
                    result.putSerializable("trip", trip as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToTripDetail(trip: ProfileTrip?) : NavDirections {
            return TripDetailAction(trip)
        }
    }
}
