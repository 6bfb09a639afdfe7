/*
 * One selectable row in the location list, with optional coordinates.
 */
package app.ui

data class StationItem(
    val name: String,
    val label: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    var selected: Boolean = false,
)
