package app.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** Spherical geometry of the maps utilities under the name its callers use. */
object GeoMath {
    /** The angle in radians between two points on the sphere (distance over the earth's radius). */
    fun centralAngle(from: LatLng, to: LatLng?): Double = SphericalUtil.computeDistanceBetween(from, to) / 6371009.0
}
