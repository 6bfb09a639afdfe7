/*
 * Holds an optional list of calendar events, null unless given.
 */
package app.ui

import sg.gov.brametro.entity.CalendarEvent

data class CalendarEventList(
    val events: List<CalendarEvent>? = null,
)
