/*
 * Holds a place's coordinate, its label and a start and end date kept as strings, with a factory
 * that builds the Point from raw latitude and longitude.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import sg.gov.brametro.entity.Point

/**
 * SerializedName maps the date fields to the keys "start_date" and "end_date".
 */
data class LocationDateRange(val coordinate: Point, val location: String, @field:SerializedName("start_date") val startDate: String, @field:SerializedName("end_date") val endDate: String) {
    companion object {
        /**
         * Latitude goes first and longitude second, and both are passed to Point unchanged.
         */
        fun fromCoordinates(latitude: Double, longitude: Double, location: String, startDate: String, endDate: String) = LocationDateRange(
            Point(latitude, longitude),
            location,
            startDate,
            endDate
        )
    }
}
