/*
 * Holds the trip list as LiveData, seeded with a mutable copy of the constructor array, or null.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import sg.gov.brametro.entity.ProfileTrip

class TripListViewModel(trips: Array<ProfileTrip>?) : BooleanResultHolder() {
    val trips = MutableLiveData<MutableList<ProfileTrip>>()

    init {
        this.trips.value = trips?.toMutableList()
    }
}
