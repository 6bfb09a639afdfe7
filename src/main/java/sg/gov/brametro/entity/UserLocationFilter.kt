/*
 * Pairs a user location id with its list of map filters.
 */
package sg.gov.brametro.entity

data class UserLocationFilter(
    val userLocationId:String,
    val mapFilters:List<MapFilter>
)
