/*
 * Finds hawker centres whose name or address contains the query, ignoring case, or all centres for
 * a blank query, and returns them nearest to the given point first.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.HawkerSource
import sg.gov.brametro.entity.Point

class HawkerSearch : UseCase<HawkerSearch.Params, List<HawkerCentre>>() {

    data class Params(
        val q: String,
        val source: HawkerSource,
        val coordinate: Point
    )

    override suspend fun execute(params: Params): List<HawkerCentre> {
        val hawkerSource = params.source
        val hawkerCentredMatchedQuery = if (params.q.isBlank()) {
            hawkerSource.data
        } else {
            hawkerSource.data?.filter {
                 (it.name?.contains(params.q, true) ?: false)
                || (it.address?.contains(params.q, true) ?: false)
            }
        }

        val sorted = hawkerCentredMatchedQuery?.let { centres ->
            centres.sortedWith(Comparator { lhs: HawkerCentre, rhs: HawkerCentre ->
                val l = lhs.distance?.toDouble() ?: WeatherGeoUtils.distanceTo(lhs, params.coordinate)
                val r = rhs.distance?.toDouble() ?: WeatherGeoUtils.distanceTo(rhs, params.coordinate)
                l.compareTo(r)
            })
        }

        /**
         * Null source data yields an empty list.
         */
        return sorted ?: emptyList()
    }
}
