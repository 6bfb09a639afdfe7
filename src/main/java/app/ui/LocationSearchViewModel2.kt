/*
 * Holds the state of the search screen. search debounces each query, runs it through the text
 * lookup handler and publishes the outcome as a ResultState. The widget and clear LiveData are
 * written by callers and by the callback classes in this package. The user's saved locations are
 * loaded once from the profile use case at construction.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.gov.brametro.entity.MosquitoWidget
import sg.gov.brametro.entity.OneMapSearchResult
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

internal class LocationSearchViewModel2(
    preferences: ProfilePreferences,
    profile: Display2,
    updater: MosquitoWidgetUpdater,
    lookup: TextLookupHandler,
    byIndex: ByIndexLookup
) : ViewModel() {

    private var searchJob: Job? = null

    internal val mosquitoWidgetUpdater = updater

    private val textLookupHandler = lookup

    internal val byIndexLookup = byIndex

    private val locationsData = MutableLiveData<List<UserLocation>>()
    internal val locations: LiveData<List<UserLocation>> = locationsData

    internal val clearData = MutableLiveData<ResultState<Unit?>>()
    internal val clear: LiveData<ResultState<Unit?>> = clearData

    internal val widgetData = MutableLiveData<MosquitoWidget?>()
    internal val widget: LiveData<MosquitoWidget?> = widgetData

    private val searchResultData = MutableLiveData<ResultState<OneMapSearchResult>>()
    internal val searchResults: LiveData<ResultState<OneMapSearchResult>> = searchResultData

    init {
        profile.execute(
            viewModelScope,
            UseCase.None()
        ) { address ->
            val userProfile: UserProfile? = address.data
            // A null profile or null locations leaves the previous value untouched.
            userProfile?.let {
                val locations = it.locations
                if (locations != null) {
                    locationsData.value = locations
                }
            }
        }
    }

    fun updateLocation(
        point: Point?,
        address: String?
    ) {
        // The existing widget is changed in place, and the same instance is set again so observers
        // are notified. If no widget has been set yet, null is simply set again.
        val current: MosquitoWidget? = widget.value
        current?.apply {
            coordinate = point
            this.address = address
        }
        widgetData.value = current
    }

    fun search(query: String) {
        searchJob?.cancel()
        // Blank queries such as "" or "  " get an empty success at once and start no lookup.
        if (query.isBlank()) {
            searchResultData.value = ResultState.Success(null)
            return
        }
        val current = searchResults.value
        val cached = current?.data
        // Loading carries the previous data, so the current rows stay visible while the next
        // lookup waits.
        searchResultData.value = ResultState.Loading(cached)
        // If "a" and then "ab" are typed within a second, the first job is cancelled during its
        // delay, so only "ab" reaches the lookup.
        searchJob = viewModelScope.launch {
            // Debounce typing before querying
            delay(1000L)
            textLookupHandler.execute(this, query) { address ->
                @Suppress("UNCHECKED_CAST")
                searchResultData.value = address as ResultState<OneMapSearchResult>
                Unit
            }
        }
    }


}
