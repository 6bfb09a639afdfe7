/*
 * Holds the widget's observable state, the current area and a refresh result. Each is a mutable
 * LiveData that observers in this package post to, exposed read-only beside it.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class AirQualityViewModel(
    internal val airQualityLoader: AirQualityLoader,
    internal val indexedFetchFunction: IndexedFetchFunction
) : ViewModel() {

    internal val mutableArea = MutableLiveData<Area>()
    val area: LiveData<Area> = mutableArea

    internal val mutableRefresh = MutableLiveData<ResultState<Unit>>()
    val refresh: LiveData<ResultState<Unit>> = mutableRefresh
}
