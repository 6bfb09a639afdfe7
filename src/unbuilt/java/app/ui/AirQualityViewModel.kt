package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class AirQualityViewModel(
    private val airQualityLoader: AirQualityLoader,
    private val indexedFetchFunction: IndexedFetchFunction
) : DisposableViewModel() {

    /**
     * The mutable sources stay internal so AreaObserver and WidgetUpdateObserver can post to them,
     * while readers get the read-only LiveData.
     */
    internal val mutableArea = MutableLiveData<Area>()
    val area: LiveData<Area> = mutableArea

    internal val mutableRefresh = MutableLiveData<DataResult<Unit>>()
    val refresh: LiveData<DataResult<Unit>> = mutableRefresh
}
