/*
 * Gives every hawker centre except the excluded centre id a great-circle distance in metres from
 * the coordinate. It sorts them nearest first and returns at most three. Centres without a
 * coordinate get a null distance, which the comparator sorts before all others.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.HawkerSource

class NearestHawkerCentresLoader : UseCase<Any, List<HawkerCentre>>() {
    data class Params(val source : HawkerSource, val coordinate : LatLng, val centerHawkerId : String?)
    override suspend fun execute(input: Any) : List<HawkerCentre> {
        val params = input as Params
       /**
        * Null source data makes the result an empty list.
        */
       val calculated = params.source.data
           ?.filter { it.id != params.centerHawkerId }
           ?.toMutableList()
        calculated?.forEach { hawker ->
            hawker.distance = hawker.coordinate?.let { coordinate ->
                // angle times the mean Earth radius in metres
                GeoUtils.angularDistance(coordinate.toLatLng(), params.coordinate) * 6371009.0
            }
        }
        if (calculated != null && calculated.size > 1) {
            calculated.sortWith(DistanceComparator())
        }
        return when {
            calculated == null -> emptyList()
            // Returns a view of the first three sorted entries, not a copy.
            calculated.size > 3 -> calculated.subList(0, 3)
            else -> calculated
        }
    }
}
