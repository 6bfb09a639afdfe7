package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.OneMapSearchCitiesRsp
import androidx.lifecycle.ViewModel
import sg.gov.brametro.entity.CityLocation

/**
 * cities is null when the last search result carried no data, which is not the same as an empty
 * list.
 */
class CityListViewModel constructor(private val searchHandler: SearchHandler) : ViewModel() {

    val cities = MutableLiveData<List<CityLocation>?>()

    val selectedCity = MutableLiveData<CityLocation?>()

    val searchParams = MutableLiveData<Failure>()

    /** The cities found, as the screen lists them. */
    val cityList: LiveData<MutableList<CityLocation>?> = cities.map { it?.toMutableList() }

    /** Why the last search failed. */
    val failure: LiveData<Failure> get() = searchParams

    /** Searches the cities named like [query]; the list arrives in [cities], a failure in [searchParams]. */
    fun search(query: String) {
        searchHandler.execute(viewModelScope, SearchHandler.Param(query)) {
            @Suppress("UNCHECKED_CAST")
            CitySearchObserver(this)(it as ResultState<OneMapSearchCitiesRsp>)
        }
    }
}
