/*
 * Wraps an AirQualityMapFragment as a one-argument function, usable wherever a (UserLocation?) ->
 * Unit callback is taken.
 */
package app.ui

import sg.gov.brametro.entity.UserLocation

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class UserLocationBinding2(
    private val receiver: AirQualityMapFragment
) : (UserLocation?) -> kotlin.Unit {

    /**
     * Passes the location, null included, straight to bindUserLocation.
     */
    override fun invoke(
        address: UserLocation?
    ) = receiver.bindUserLocation(
        address = address
    )
}
