package app.ui

import com.google.android.gms.maps.model.LatLng

/** Great-circle geometry ([GeoUtils]). */
object GeoMath {
    /** The central angle in radians between two points (their distance over the mean Earth radius). */
    fun centralAngle(from: LatLng, to: LatLng?): Double = GeoUtils.angularDistance(from, to!!)
}
