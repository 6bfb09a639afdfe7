/*
 * Provides the navigation action from the feature detail screen to the trip screen, carrying an
 * optional array of profile trips in the Bundle under the key trips.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.ProfileTrip

class TripNavArgs {
    companion object{
        fun actionNavTrip(
            trips: Array<ProfileTrip>?
        ): NavDirections = ActionFeatureDetailFragmentToNavTrip(trips)
    }

    private data class ActionFeatureDetailFragmentToNavTrip (
        var trips: Array<ProfileTrip>? = null
    ) : NavDirections {
        private val actionId: Int = R.id.action_featureDetailFragment_to_nav_trip

        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null trips array is stored as a null entry under the key.
            result.putParcelableArray("trips",
                    this.trips)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFeatureDetailFragmentToNavTrip) return false

            if (trips != other.trips) return false
            return true
        }

        override fun hashCode(): Int {
            // A null array hashes to 0; otherwise the hash follows the array's contents.
            return trips?.contentHashCode() ?: 0
        }

        override fun toString(): String {
            return "RemoteActionCompatParcelizer(read=${trips.contentToString()})"
        }

    }
}
