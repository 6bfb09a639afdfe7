/*
 * Forwards each nullable Boolean, null included, unchanged to the fragment's bindWindDirection
 * method.
 */
package app.ui

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class WindDirectionBinding(
    private val receiver: AirQualityMapFragment
) : (Boolean?) -> kotlin.Unit {

    override fun invoke(
        address: Boolean?
    ) = receiver.bindWindDirection(
        address = address
    )
}
