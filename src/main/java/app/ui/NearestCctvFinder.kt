/*
 * Selects the CCTV nearest to a point and returns it only if it lies within the request's radius
 * in metres, which defaults to 200. If the point or the nearest camera's location is missing, it
 * returns null.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.CCTV
import sg.gov.brametro.entity.IDataPerLocation
import sg.gov.brametro.entity.Point

class NearestCctvFinder : UseCase<Any, IDataPerLocation?>() {
    data class Request(val point: Point?, val cctvs: List<CCTV>?, val radius: Double = 200.0) {
        override fun hashCode(): Int =
            (radius.hashCode() * 31 + (point?.hashCode() ?: 0)) * 31 + (cctvs?.hashCode() ?: 0)

        override fun toString(): String =
            "read(write=$radius, RemoteActionCompatParcelizer=$point, AudioAttributesCompatParcelizer=$cctvs)"
    }

    override suspend fun execute(input : Any): IDataPerLocation? {
        val request = input as Request
        val nearest = WeatherGeoUtils.nearestLocation(request.cctvs, request.point)
        val target = request.point
        val location = nearest?.location
        // Covers a null point, an empty or null list, and a camera with no location.
        if (target == null || location == null) {
            return null
        }
        // angle times the mean Earth radius in metres
        val distance = GeoUtils.angularDistance(target.toLatLng(), location.toLatLng()) * 6371009.0
        // The bound is inclusive, so a camera exactly 200.0 m away is still returned.
        return if (distance <= request.radius) nearest else null
    }
}
