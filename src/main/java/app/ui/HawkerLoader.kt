/*
 * Loads hawker centres for a search query and exposes them as LiveData, along with the result of
 * follow and unfollow requests. A query runs only once a location point is set. The data source is
 * first fetched for that point and the followed centres, then cached in source for later searches.
 * Without a point, the query is kept in pendingQuery. The alias properties expose the same state
 * under the names the search screen uses.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.HawkerSource
import sg.gov.brametro.entity.Point

internal class HawkerLoader(
  private val hawkerCentreFetcher: HawkerCentreFetcher,
  private val hawkerSearch: HawkerSearch,
  val actionRequestFunction: ActionRequestFunction,
  val requestHandler: RequestHandler,
  val localStore: Boolean,
  private val followingHawkers: Array<HawkerCentre>?,
) : BooleanResultHolder() {
  val hawkers: MutableLiveData<ResultState<List<HawkerCentre>>> = MutableLiveData()
  /**
   * Written by the follow and unfollow callbacks with the centre whose following flag they
   * changed.
   */
  val followResult: LiveValue<ResultState<HawkerCentre>> = LiveValue()
  var source: HawkerSource? = null
  var point: Point? = null
  var pendingQuery: String? = null

  // The search screen's names for the members above.
  val isLocal: Boolean get() = localStore
  val searchResults: MutableLiveData<ResultState<List<HawkerCentre>>> get() = hawkers
  val hawkerCentres: ResultState<List<HawkerCentre>>? get() = hawkers.value
  val followStatus: LiveValue<ResultState<HawkerCentre>> get() = followResult
  val followUseCase: ActionRequestFunction get() = actionRequestFunction
  val unfollowUseCase: RequestHandler get() = requestHandler
  var location: Point?
    get() = point
    set(value) { point = value }
  var pendingSearch: String?
    get() = pendingQuery
    set(value) { pendingQuery = value }

  fun search(query: String) = load(query)

  init {
    // Runs at construction. If no point is known yet, this only stores an empty pendingQuery.
    load("")
  }

  fun load(query: String) {
    // Keeps the previous list as loading data, so the screen can go on showing it while the new
    // search runs.
    hawkers.value = ResultState.Loading(hawkers.value?.data)
    point?.let { point ->
      source?.let { source ->
        loadHawkers(query, source, point)
      } ?: hawkerCentreFetcher.execute(viewModelScope,
          HawkerCentreFetcher.HawkerFetchParams(point, followingHawkers?.toList())) { result ->
        when (result) {
          is ResultState.Success -> result.data?.let { source ->
            this.source = source
            // Relies on point still being set when the fetch callback runs, because it is read
            // again rather than captured.
            loadHawkers(query, source, this.point!!)
          } ?: run {
            // A successful fetch with no source is reported as a generic failure, and no search is
            // run.
            hawkers.value = ResultState.Error(Failure.GenericFailure)
          }
          is ResultState.Error -> hawkers.value = ResultState.Error(result.error)
          else -> {
            // no op
          }
        }
      }
    } ?: run {
      // Remember query
      pendingQuery = query
    }
  }

  private fun loadHawkers(query: String, source: HawkerSource, point: Point) {
    // Whatever the search returns is published as a Success. This path sets no error state.
    hawkerSearch.execute(viewModelScope, HawkerSearch.Params(query, source, point)) {
      hawkers.value = ResultState.Success(it)
    }
  }
}
