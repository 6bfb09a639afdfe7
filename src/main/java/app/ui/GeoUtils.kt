package app.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Angle between two points on the earth, in radians (times the earth's radius, 6371009 m, gives
 * the distance), from the maps utility library.
 */
object GeoUtils {
    private const val EARTH_RADIUS = 6371009.0

    @JvmStatic
    fun angularDistance(from: LatLng, to: LatLng): Double = SphericalUtil.computeDistanceBetween(from, to) / EARTH_RADIUS

    @JvmStatic
    fun distanceRadians(from: LatLng, to: LatLng): Double = angularDistance(from, to)
}
