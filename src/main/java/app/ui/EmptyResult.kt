package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.gov.brametro.entity.BeachArea
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.UserLocation

/**
 * Picks the beach area the beach water screen opens on: the area named by [Request.label] (its id),
 * or else the area nearest the location (0 when the location lies inside it); null when the source
 * holds no areas or nothing can be chosen.
 */
class EmptyResult {
    data class Request(
        val label: String?,
        val beachSource: BeachWaterSource?,
        val currentLocation: UserLocation?,
    )

    fun execute(scope: CoroutineScope, request: Request, callback: (BeachArea?) -> Unit) {
        scope.launch(Dispatchers.Main) { callback(withContext(Dispatchers.Default) { find(request) }) }
    }

    private fun find(request: Request): BeachArea? {
        val areas = request.beachSource?.data?.areas.orEmpty()
        request.label?.let { id -> areas.firstOrNull { it.id == id }?.let { return it } }
        val point = request.currentLocation?.coordinate ?: return null
        return areas.filter { it.points.isNotEmpty() }.minByOrNull { WeatherGeoUtils.distanceToCluster(it, point) }
    }
}
