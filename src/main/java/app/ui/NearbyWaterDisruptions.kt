/*
 * Returns the water disruptions of a source that WeatherGeoUtils.disruptionsWithin selects around
 * a center point, ordered nearest first, or an empty list when that call yields null.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.WaterDisruption
import sg.gov.brametro.entity.WaterDisruptionSource

class NearbyWaterDisruptions : UseCase<Any?, List<WaterDisruption>>() {
    data class Params(val source: WaterDisruptionSource, val center: Point)

    override suspend fun execute(input: Any?): List<WaterDisruption> {
        val (source, center) = input as Params
        val list = WeatherGeoUtils.disruptionsWithin(source.data, center, 650.0) ?: return emptyList<WaterDisruption>()
        /**
         * Sorting is skipped for zero or one entry, and sortWith reorders the returned list in
         * place. Each comparison recomputes both distances from center.
         */
        if (list.size > 1) {
            // Closest disruption first; the central angle is scaled by the mean Earth radius in metres
            val comparator = object : Comparator<WaterDisruption> {
                override fun compare(first: WaterDisruption, second: WaterDisruption): Int {
                    val d = GeoMath.centralAngle(center.toLatLng(), first.location?.toLatLng()) * 6371009.0
                    val d1 = GeoMath.centralAngle(center.toLatLng(), second.location?.toLatLng()) * 6371009.0
                    return d.compareTo(d1)
                }
            }
            list.sortWith(comparator)
        }
        return list
    }
}
