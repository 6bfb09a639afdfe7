/*
 * Forwards each nullable Boolean, null included, unchanged to the fragment's bindClouds method.
 */
package app.ui

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class CloudsBinding(
    private val receiver: AirQualityMapFragment
) : (Boolean?) -> kotlin.Unit {

    override fun invoke(
        address: Boolean?
    ) = receiver.bindClouds(
        address = address
    )
}
