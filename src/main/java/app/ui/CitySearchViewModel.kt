/*
 * Holds the city, start date and end date chosen for a trip as LiveData. setLocation, setStartDate
 * and setEndDate, along with the fromLocation, startDate and endDate properties, only forward to
 * addCity, setFromDate, setToDate and the same three LiveData objects. Both sets of names
 * therefore read and write one shared state.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import sg.gov.brametro.entity.CityLocation
import sg.gov.brametro.entity.Point

class CitySearchViewModel() : ViewModel() {
    companion object

    val cities = MutableLiveData<CityLocation>()
    val fromDate = MutableLiveData<Long?>()
    val toDate = MutableLiveData<Long?>()

    /** The trip's city, start and end date as the trip detail reads them. */
    val fromLocation: MutableLiveData<CityLocation> get() = cities
    val startDate: MutableLiveData<Long?> get() = fromDate
    val endDate: MutableLiveData<Long?> get() = toDate

    fun setLocation(cityName: String, countryName: String? = null, lat: Double, lng: Double) =
        addCity(cityName, countryName, lat, lng)

    fun setStartDate(year: Int, month: Int, day: Int) = setFromDate(year, month, day)

    fun setEndDate(year: Int, month: Int, day: Int) = setToDate(year, month, day)

    /**
     * Each call replaces the single CityLocation held, rather than adding to a list.
     */
    fun addCity(name: String, area: String? = null, lat: Double, lng: Double) {
        cities.value = CityLocation(name,area, Point(lat, lng))
    }

    fun setFromDate(year: Int, month: Int, day: Int) {
        // Starts from the current time, so the stored millis keep the present hour, minute and
        // second. The month is zero-based, so month 0 gives January.
        Calendar.getInstance().let {
            it.set(Calendar.YEAR, year)
            it.set(Calendar.MONTH, month)
            it.set(Calendar.DAY_OF_MONTH, day)
            fromDate.value = it.timeInMillis
        }
    }

    fun setToDate(year: Int, month: Int, day: Int) {
        Calendar.getInstance().let {
            it.set(Calendar.YEAR, year)
            it.set(Calendar.MONTH, month)
            it.set(Calendar.DAY_OF_MONTH, day)
            toDate.value = it.timeInMillis
        }
    }
}
