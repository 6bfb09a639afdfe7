package app.ui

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
) : BaseViewModel() {
  val hawkers: MutableLiveData<Resource<List<HawkerCentre>>> = MutableLiveData()
  val followResult: ResultLiveData<Resource<HawkerCentre>> = ResultLiveData()
  var source: HawkerSource? = null
  var point: Point? = null
  var pendingQuery: String? = null

  init {
    // Runs with an empty query at construction. If point is still null, this only stores the empty
    // query in pendingQuery.
    load("")
  }

  fun load(query: String) {
    // Keeps the previous list inside Loading instead of clearing it.
    hawkers.value = Resource.Loading(hawkers.value?.data)
    // With no point nothing is fetched. Once a source has been fetched it is cached, so later
    // loads search it directly.
    point?.let { point ->
      source?.let { source ->
        loadHawkers(query, source, point)
      } ?: hawkerCentreFetcher.fetch(viewModelScope,
          HawkerCentreFetcher.Request(point, followingHawkers?.toList())) { result ->
        when (result) {
          is Resource.Success -> result.data?.let { source ->
            this.source = source
            loadHawkers(query, source, this.point!!)
          } ?: run {
            // A Success carrying no data is reported as an Unknown error.
            hawkers.value = Resource.Error(ErrorType.Unknown)
          }
          is Resource.Error -> hawkers.value = Resource.Error(result.error)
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
    // Each search callback replaces the value with Success.
    hawkerSearch.search(viewModelScope, HawkerSearch.Request(query, source, point)) {
      hawkers.value = Resource.Success(it)
    }
  }
}
