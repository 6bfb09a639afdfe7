/*
 * Records one location fix: a timestamp with latitude and longitude.
 */
package sg.gov.brametro.entity

data class LocationHistory(val timestamp: Long, val lat: Double, val lng: Double)
