/*
 * Passes each user location, possibly null, straight to the fragment's bindUserLocation.
 */
package app.ui

import sg.gov.brametro.entity.UserLocation

class UserLocationBinding(private val fragment: MosquitoMapFragment) : (UserLocation?) -> Unit {
    override fun invoke(location: UserLocation?) {
        fragment.bindUserLocation(location)
    }
}
