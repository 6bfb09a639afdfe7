package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sg.gov.brametro.entity.CityLocation

/**
 * cities is null when the last search result carried no data, which is not the same as an empty
 * list.
 */
class CityListViewModel constructor(private val searchHandler: SearchHandler) : ViewModel() {

    val cities = MutableLiveData<List<CityLocation>?>()

    val selectedCity = MutableLiveData<CityLocation?>()

    val searchParams = MutableLiveData<SearchHandler.Param>()
}
