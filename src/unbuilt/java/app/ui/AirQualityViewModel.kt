package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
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

    internal val mutableRefresh = MutableLiveData<ResultState<Unit>>()
    val refresh: LiveData<ResultState<Unit>> = mutableRefresh
}
