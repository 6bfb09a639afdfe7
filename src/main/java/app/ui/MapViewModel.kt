package app.ui

import androidx.lifecycle.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserLocationFilter

abstract class MapViewModel(
    val dataSource: SavedFilterWriter,
    val filterInteractor: MapFilterMerger,
    private val interactor: FilterRestorer,
    var position: Int,
    val preferenceStore: ProfilePreferences
) : ViewModel() {

    val mutableRegion: MutableLiveData<Region> = MutableLiveData()
    val mapMode: LiveData<Region> = mutableRegion

    val enabled: MutableLiveData<Boolean> = MutableLiveData()

    val mapFilters: MutableLiveData<List<MapFilter>> = MutableLiveData()

    // Map location id to its filters
    val userLocationFilters: MutableLiveData<List<UserLocationFilter>> = MutableLiveData()

    /**
     * The home bottom sheet's state; starts from the stored value, so a persisted 4 (collapsed) or
     * 6 (half expanded) is kept across restarts.
     */
    val mapMarkers: MutableLiveData<Int> = MutableLiveData(preferenceStore.homeBottomSheetState)

    val itemIndex: MutableLiveData<Int> = MutableLiveData()

    /** The saved locations pinned on the map. */
    val locations: MutableLiveData<List<UserLocation>> = MutableLiveData()

    /** Whether the camera shows the location of the current region (reset once the map has loaded). */
    val locationDisplayed: MutableLiveData<Boolean> = MutableLiveData()


    init {
        mutableRegion.value = Region.Unknown
        enabled.value = true
    }

    fun setRegion(mode: Region, force: Boolean) {
        // With force set, the same mode is posted again, so observers and the Local landing event
        // fire once more.
        if (force || mode != mutableRegion.value) {
            mutableRegion.value = mode

            if (mode == Region.Local) {
                EventTracker.track(EventTracker.Event.L2_LANDING)
            }
        }
    }

    abstract fun locationAt(index: Int): UserLocation?

    abstract val selectedLocation: UserLocation?

    abstract fun indexFor(id: String, selected: Boolean): Int

    /** The national map shows the whole region while the regional haze layer is on. */
    fun showsRegionOverview(): Boolean =
        mapFilters.value?.any { it.filterId == "regional_haze" && it.isSelected } == true

    fun loadFilters(state: String) {
        // Requires userLocationFilters to be set first, as the non-null assertion throws
        // otherwise.
        interactor(
            viewModelScope,
            FilterRestorer.Params(state, userLocationFilters.value!!)
        ) { _ ->
            filterInteractor(viewModelScope, userLocationFilters.value)
        }
    }

    // Only the values 4 and 6 are persisted
    fun setPopupValue(value: Int) {
        mapMarkers.value = value
        when (value){
            4,6 -> {
                preferenceStore.homeBottomSheetState = value
            }
        }
    }

    companion object {
        /**
         * Null when the list is null or no entry has this id. The first match wins.
         */
        fun findFilters(userLocationId: String?, filterList: List<UserLocationFilter>?): List<MapFilter>? {
            return filterList?.find { it.userLocationId == userLocationId }?.mapFilters
        }

        /**
         * A null isSelected counts as unselected: flags true, null, false keep only the first.
         */
        fun selectedFilters(filters: List<MapFilter>?): List<MapFilter>? {
            return when {
                filters == null -> null
                else -> ArrayList(filters.filter { it.isSelected == true })
            }
        }

        fun findMapFilter(filterId: String, mapFilters: List<MapFilter>?): MapFilter? {
            return mapFilters?.find { it.filterId == filterId }
        }
    }
}
