/*
 * Wraps a nullable list of ProfileTrip values in a field named data.
 */
package sg.gov.brametro.entity

data class TripListResponse(
    val data: List<ProfileTrip>?
)
