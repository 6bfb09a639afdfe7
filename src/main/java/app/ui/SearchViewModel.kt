/*
 * Runs food establishment searches and publishes their results; a search made before both point
 * and source are known is kept as pendingQuery and replayed by setPoint. Each search publishes
 * Loading, cancels any running FoodSearch job, then publishes Success from the new one.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import app.ui.wrap
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.FoodEstablishmentSource
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point

class SearchViewModel(
    private val foodSearch: FoodSearch
) : BooleanResultHolder() {
    /**
     * Holds at most one query; a later search that also cannot run overwrites it.
     */
    var pendingQuery: String? = null
    var source: FoodEstablishmentSource? = null
    @JvmField
    var point: Point? = null
    val filters = ArrayList<MapFilter>()

    val results = LiveValue<ResultState<List<FoodEstablishment>>>()
    var ready = true

    // The search screen's names for the members above.
    val location: Point? get() = point
    fun updateLocation(point: Point?) { if (point != null) setPoint(point) }
    var shouldShowKeyboard: Boolean
        get() = ready
        set(value) { ready = value }
    val searchResult: LiveValue<ResultState<List<FoodEstablishment>>> get() = results
    var foodEstablishmentSource: FoodEstablishmentSource?
        get() = source
        set(value) { source = value }
    var pendingKeyword: String?
        get() = pendingQuery
        set(value) { pendingQuery = value }

    /**
     * Every search replayed from setPoint uses these two filters, not the ones its original call
     * passed.
     */
    init {
        filters.add(MapFilter.currentSuspended())
        filters.add(MapFilter.suspendedPast1Year())
    }

    fun setPoint(point: Point) {
        this.point = point

        val pendingQuery = pendingQuery
        if (pendingQuery != null) {
            // Cleared before searching so search can store it again if source is still null.
            this.pendingQuery = null
            search(pendingQuery, filters)
        }
    }

    fun search(query: String, filters: List<MapFilter>) {
        val result = results.RemoteActionCompatParcelizer()
        // Loading carries the last published data, if any, and is published even when the search
        // is then deferred.
        results.IconCompatParcelizer(ResultState.Loading(result?.data))

        val point = point
        val source = source
        if (point == null || source == null) {
            pendingQuery = query
            return
        }

        val job = foodSearch.job
        job?.cancel(null)
        foodSearch.job = null
        foodSearch.execute(
            wrap.write(this), FoodSearch.Params(
                query,
                filters,
                source,
                point
            )
        ) {
            results.IconCompatParcelizer(ResultState.Success(it))
        }
    }
}
