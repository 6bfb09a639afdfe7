/*
 * Wraps a list of trips, each one a LocationDateRange.
 */
package app.ui

data class TripList(val trips: List<LocationDateRange>) {
    override fun toString(): String = "apA(trips=$trips)"
}
