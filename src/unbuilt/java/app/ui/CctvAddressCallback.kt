/*
 * Handles the result of a calendar-event lookup for a CCTV location. A success is stored as is in
 * pendingEvent. Any other result is replaced with a success built from the stored coordinates and
 * name.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.Point

internal class CctvAddressCallback(
    private val filterViewState: FilterViewState,
    private val latitude: Double,
    private val longitude: Double,
    private val name: String?
) : (ResultState<CalendarEvent>) -> Unit {
    override fun invoke(result: ResultState<CalendarEvent>) {
        if (result is ResultState.Success) { filterViewState.pendingEvent.set(result) }
        else { filterViewState.pendingEvent.set(ResultState.Success(CalendarEvent(
            null,
            null,
            Point(latitude, longitude),
            null,
            name
        ))) }
        // After either branch, the drain location is reapplied with null.
        filterViewState.applyDrainLocation(null)
    }
}
