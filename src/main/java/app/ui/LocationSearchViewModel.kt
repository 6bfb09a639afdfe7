/*
 * Backs a location search map screen on top of MapViewModel, exposing search results, stations, an
 * address and a single user location as LiveData. Construction starts loading stations and sets
 * the map region from the region id. Text searches go through lookupAfterDelay, which waits one
 * second before running the lookup and publishing its result. LocationCallback takes the first
 * loaded location as the user location, then loads map filters and location filters and posts each
 * into the parent's LiveData.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import com.buuuk.android.core.domain.base.UseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sg.gov.brametro.R
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.OneMapSearchResult
import sg.gov.brametro.entity.SearchStation
import sg.gov.brametro.entity.UserLocation

class LocationSearchViewModel(
    mapRegionId: Int,
    private val textLookup: TextLookupHandler,
    searchStationsUseCase: SearchStationsUseCase,
    val locationEnricher: LocationEnricher,
    private val mapFilterUseCase: MapFilterUseCase,
    private val locationFilterMapper: LocationFilterMapper,
    savedFilterWriter: SavedFilterWriter,
    mapFilterMerger: MapFilterMerger,
    filterRestorer: FilterRestorer,
    profilePreferences: ProfilePreferences,
) : MapViewModel(
    savedFilterWriter,
    mapFilterMerger,
    filterRestorer,
    mapRegionId,
    profilePreferences
) {
    private val _searchResults = MutableLiveData<ResultState<OneMapSearchResult>>()
    val searchResults: LiveData<ResultState<OneMapSearchResult>> = _searchResults

    private val _stations = MutableLiveData<List<SearchStation>>()
    val stations: LiveData<List<SearchStation>> = _stations

    val _address = MutableLiveData<OneMapAddress>()
    val address: LiveData<OneMapAddress> = _address

    private val _userLocation = MutableLiveData<UserLocation>()
    val userLocation: LiveData<UserLocation> = _userLocation

    var commandHandler: MapCommandHandler? = null
    var searchJob: kotlinx.coroutines.Job? = null
    val sheetTop = MutableLiveData<Int>()
    var isInitial = true

    init {
        // Results arrive asynchronously in viewModelScope, so stations has no value until the use
        // case calls back.
        searchStationsUseCase.execute(viewModelScope, UseCase.None()) {
            _stations.value = it
        }
        mapRegion.value = Region.fromInt(mapRegionId)
    }

    // The map's reads of the one location and its marker icon (MapViewModel).
    override val selectedLocation: UserLocation? get() = currentUserLocation()
    override fun locationAt(index: Int): UserLocation? = userLocationAt(index)
    override fun indexFor(id: String, selected: Boolean): Int = iconFor(id, selected)

    fun currentUserLocation(): UserLocation? = _userLocation.value

    /**
     * Every index returns the same single location, since only one is held.
     */
    fun userLocationAt(index: Int): UserLocation? = _userLocation.value

    /**
     * The map passes its selected flag in as enableRain, and this method ignores both arguments.
     */
    fun iconFor(location: String?, enableRain: Boolean): Int {
        // Same drawable for every location
        return R.drawable.ic_location_pin
    }

    /**
     * As an extension on CoroutineScope, this must be called from a coroutine and runs the lookup
     * in that scope. Cancelling the scope during the delay drops the lookup. For example, if the
     * caller cancels the earlier job whenever new text arrives, only text left unchanged for one
     * second reaches the lookup.
     */
    internal suspend fun CoroutineScope.lookupAfterDelay(search: String) {
        delay(1000)
        textLookup.execute(this, search) {
            // setValue must be called on the main thread, unlike the postValue calls in
            // LocationCallback.
            _searchResults.setValue(it as ResultState<OneMapSearchResult>?)
        }
    }

    inner class LocationCallback(private val generalData: GeneralData) : (List<UserLocation>) -> Unit {
        override fun invoke(t: List<UserLocation>) {
            // postValue lets this callback run off the main thread, and an empty list posts null.
            _userLocation.postValue(t.firstOrNull())
            mapFilterUseCase.execute(viewModelScope, UseCase.None()) { mapFiltersList ->
                mapFilters.postValue(mapFiltersList as List<MapFilter>?)
            }

            // The filter mapping uses the profile captured when this callback was created, not one
            // fetched at call time.
            val userProfile = generalData.userProfile

            locationFilterMapper.execute(
                viewModelScope,
                LocationFilterMapper.Params(userProfile)
            ) {
                locationFilters.postValue(it)
            }

        }

    }

}
