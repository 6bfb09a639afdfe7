package app.ui

import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.Point

internal class CctvAddressCallback(
    private val filterViewState: FilterViewState,
    private val latitude: Double,
    private val longitude: Double,
    private val name: String?
) : (AddressResult<CalendarEvent>) -> Unit {
    /**
     * A failed lookup still publishes a Success, built from the CCTV's own coordinate and name, so
     * pendingEvent never receives a failure from here.
     */
    override fun invoke(result: AddressResult<CalendarEvent>) {
        if (result is AddressResult.Success) { filterViewState.pendingEvent.set(result) }
        else { filterViewState.pendingEvent.set(AddressResult.Success(CalendarEvent(
            null,
            null,
            Point(latitude, longitude),
            null,
            name
        ))) }
        // Runs after either branch and always clears the drain location.
        filterViewState.applyDrainLocation(null)
    }
}
