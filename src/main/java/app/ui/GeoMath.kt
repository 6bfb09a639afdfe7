package app.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** Great-circle geometry on the maps utility library ([SphericalUtil]). */
object GeoMath {
    /** The central angle in radians between two points (their distance over the mean Earth radius). */
    fun centralAngle(from: LatLng, to: LatLng?): Double =
        SphericalUtil.computeDistanceBetween(from, to) / 6371009.0
}
