/*
 * Keeps the state of an address search screen in LiveData. Typed text is delayed and then looked
 * up through textLookupHandler, which posts its results to searchState. A map location is
 * reverse-geocoded into the selected address. A found address also becomes a one-item search
 * result and the display text. An address passed to the constructor is the first selection.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.OneMapSearchResult
import sg.gov.brametro.entity.Point

class AddressSearchViewModel(
    address: OneMapAddress?,
    private val textLookupHandler: TextLookupHandler,
    val reverseGeocoder: ReverseGeocoder
) : ViewModel() {
    val searchState = MutableLiveData<ResultState<OneMapSearchResult>>()
    /**
     * This is the same object as searchState, exposed only as read-only LiveData.
     */
    val addressSearchResult = searchState as LiveData<ResultState<OneMapSearchResult>>

    /** The address the user picked (from the list, the map or the one passed in). */
    val addressSelection = MutableLiveData<ResultState<OneMapAddress>>()
    val addressResult = addressSelection as LiveData<ResultState<OneMapAddress>>

    private val _addressText = LiveValue<ResultState<String>>()
    val revAddress = _addressText as LiveData<ResultState<String>>

    var searchJob: Job? = null

    init {
        if (null != address) {
            addressSelection.value = ResultState.Success(address)
        }
    }

    /**
     * Posts Loading to the address text first, then runs the reverse geocoder in viewModelScope.
     */
    fun updateLocation(lng: LatLng) {
        _addressText.postValue(ResultState.Loading())
        reverseGeocoder.execute(
            viewModelScope,
            Point(lng.latitude, lng.longitude)
        ) { result ->
            addressSelection.postValue(result);
            if (result is ResultState.Success && result.data != null) {
                val addr = result.data
                // A found address replaces the search results with a list holding only that
                // address.
                searchState.value = ResultState.Success(
                    OneMapSearchResult(
                        1, listOf<OneMapAddress>(addr),
                        0, 1
                    )
                )
                _addressText.postValue(ResultState.Success(addr.address))
            } else {
                // no address found: fall back to the coordinates
                _addressText.postValue(
                    ResultState.Success(
                        "${lng.latitude},${lng.longitude}"
                    )
                )
            }
        }
    }


    /**
     * coroutineScope keeps this call suspended until work the handler starts in that scope
     * finishes. If the caller cancels the call during the delay, the lookup never runs, so
     * cancelling the previous call on each keystroke means only text left unchanged for one second
     * is looked up.
     */
    suspend fun searchAddress(text: String) = coroutineScope {
        // debounce before looking the text up
        delay(1000/*ms*/)

        textLookupHandler.execute(this, text) {
            searchState.postValue(it as ResultState<OneMapSearchResult>?)
        }
    }
}
