/*
 * Wraps AirQualityMapFragment.bindAirQualities as a function value; each call forwards the
 * nullable list, null included, unchanged.
 */
package app.ui

import sg.gov.brametro.entity.AirQuality

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class AirQualitiesBinding(
    private val receiver: AirQualityMapFragment
) : (List<AirQuality>?) -> kotlin.Unit {

    override fun invoke(
        address: List<AirQuality>?
    ) = receiver.bindAirQualities(
        address = address
    )
}
