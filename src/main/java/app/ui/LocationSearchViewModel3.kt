/*
 * Holds the location-search screen state: at construction it loads the user's saved locations and
 * the full two-hour area list, then exposes those areas filtered by a search query. A
 * MediatorLiveData recomputes the filtered list whenever either the full list or the query
 * changes. ClearCallback and WeatherWidgetCallback write _clear and _weatherWidget directly, and
 * updateLocation edits that widget in place.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.TwoHourArea
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WeatherWidget

internal class LocationSearchViewModel3(prefs: ProfilePreferences, display: Display2, twoHourArea: TwoHourAreaLoader, widgetUpdater: WeatherWidgetUpdater, internal val syncHolder: SyncHolder) : ViewModel(){

    private val _userLocations = MutableLiveData<List<UserLocation>?>()
    internal val userLocations = _userLocations as LiveData<List<UserLocation>?>
    internal val weatherWidgetUpdater = widgetUpdater
    internal val twoHourAreaLoader = twoHourArea


    internal val _clear: MutableLiveData<ResultState<Unit>> = MutableLiveData()
    internal val clear: LiveData<ResultState<Unit>> = _clear
    internal val _weatherWidget = MutableLiveData<WeatherWidget?>()
    internal val weatherWidget : LiveData<WeatherWidget?> = _weatherWidget
    private val _allAreas = MutableLiveData<List<TwoHourArea>?>()
    internal val _searchQuery = MutableLiveData<String?>()
    private val _areas = MediatorLiveData<List<TwoHourArea>?>()
    internal val areas = _areas as LiveData<List<TwoHourArea>?>

    init{
        // Both sources run the same filter, so a change to either the list or the query refreshes
        // areas; until one of them emits, areas has no value.
        _areas.addSource(_allAreas){
            _areas.setValue(filterAreas())
        }
        _areas.addSource(_searchQuery){
            _areas.setValue(filterAreas())
        }
        // Only a non-null location list is published; a result without data leaves userLocations
        // unchanged.
        display.execute(viewModelScope, UseCase.None(), {
            it.data?.locations?.let { userLocations ->
                _userLocations.value = userLocations
            }
        })
        twoHourArea.execute(viewModelScope, UseCase.None(), { allAreas ->
            _allAreas.setValue(allAreas)
        })
    }

    /**
     * Mutates the current widget object and sets it again so observers are notified; if no widget
     * is set, observers just receive null again.
     */
    fun updateLocation(position: Point?, address: String) {
        val value = _weatherWidget.value

        value?.coordinate = position
        value?.address = address

        _weatherWidget.value = value

    }

    private fun filterAreas(): List<TwoHourArea> {
        // A null or empty query returns the whole list; otherwise the match ignores case, so
        // "park" keeps "Park West", and areas with null names are dropped.
        return if (_searchQuery.value != null && _searchQuery.value!!.isNotEmpty()) {
            _allAreas.value?.filter {
                it.name?.contains(_searchQuery.value!!, true) ?: false
            } ?: emptyList()
        } else {
            _allAreas.value ?: emptyList()
        }
    }

}
