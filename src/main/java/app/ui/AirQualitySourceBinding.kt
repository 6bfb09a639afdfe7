/*
 * Wraps the fragment's bindAirQualitySource as a function value that forwards the nullable
 * AirQualitySource, null included, unchanged on each call.
 */
package app.ui

import sg.gov.brametro.entity.AirQualitySource

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class AirQualitySourceBinding(
    private val receiver: AirQualityMapFragment
) : (AirQualitySource?) -> kotlin.Unit {

    override fun invoke(
        address: AirQualitySource?
    ) = receiver.bindAirQualitySource(
        address = address
    )
}
