/*
 * Filters the given food establishments by a case-insensitive text query and two suspension
 * filters, writes each match's distance from the given point onto it, and returns the matches
 * nearest first.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.FoodEstablishmentSource
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point

class FoodSearch : UseCase<FoodSearch.Params, List<FoodEstablishment>>() {

    data class Params(
        val q: String,
        val filters: List<MapFilter>,
        val source: FoodEstablishmentSource,
        val coordinate: Point
    )

    override suspend fun execute(params: Params): List<FoodEstablishment> {
        AppLogger.d("Start search ${params.q}")
        val foodSource = params.source
        /**
         * Filters missing from params fall back to the default instances from MapFilter, so the
         * selection checks below always have two filters to read.
         */
        val currentSuspendedFilter = params.filters.find {
            it.filterId == "current_suspended"
        } ?: MapFilter.currentSuspended()
        val pastSuspendedFilter = params.filters.find {
            it.filterId == "suspened_past_1_year"
        } ?: MapFilter.suspendedPast1Year()

        val foodEstablishments = foodSource.data?.filter {
            // A blank query matches everything; otherwise licence name, address or business name
            // must contain it, ignoring case, and null fields never match.
            val matches = params.q.isBlank()
            || it.licenseName?.contains(params.q, true) == true
            || it.address?.contains(params.q, true) == true
            || it.businessName?.contains(params.q, true) == true
            if (!currentSuspendedFilter.isSelected && !pastSuspendedFilter.isSelected) {
                matches
            } else {
                // With both filters selected, an entry passes if suspended now or in the past
                // year; with only the current filter selected, a matching entry whose suspended is
                // null is dropped.
                matches && (currentSuspendedFilter.isSelected && it.suspended == true
                || pastSuspendedFilter.isSelected && it.suspendedPast1Year == true)
            }
        }

        /**
         * The filtered list holds the source's own objects, so distance is written onto them too;
         * the sort below reads these values.
         */
        foodEstablishments?.forEach {
            it.distance = WeatherGeoUtils.distanceTo(it, params.coordinate)
        }

        val sorted = foodEstablishments?.let { establishments ->
            establishments.sortedWith(Comparator { o1, o2 ->
                 o1.distance.compareTo(o2.distance)
            })
        }

        return sorted ?: emptyList()
    }
}
