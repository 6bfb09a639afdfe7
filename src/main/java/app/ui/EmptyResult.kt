package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.BeachArea
import sg.gov.brametro.entity.BeachWaterSource
import sg.gov.brametro.entity.UserLocation

/**
 * Finds the beach area a beach-water screen shows: the area of the source whose id is the given
 * [Request.label], or else the first of the current location's beach areas that the source holds.
 * Null when the source has no areas or none matches.
 */
class EmptyResult : UseCase<EmptyResult.Request, BeachArea?>() {
    data class Request(val label: String?, val beachSource: BeachWaterSource?, val currentLocation: UserLocation?)

    override suspend fun execute(params: Request): BeachArea? {
        val areas = params.beachSource?.data?.areas ?: return null
        if (params.label != null) {
            return areas.firstOrNull { it.id == params.label }
        }
        val nearby = params.currentLocation?.beachAreas ?: return null
        return nearby.firstNotNullOfOrNull { near -> areas.firstOrNull { it.id == near.id } }
    }
}
