/*
 * Forwards each nullable UserLocation value, null included, to
 * WaterLevelFragment.bindUserLocation.
 */
package app.ui

import sg.gov.brametro.entity.UserLocation

internal class UserLocationBinder(
    private val fragment: WaterLevelFragment
) : (UserLocation?) -> Unit {
    override fun invoke(location: UserLocation?) {
        fragment.bindUserLocation(location)
    }
}
