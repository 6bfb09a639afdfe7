/*
 * Posts a Success with no data to the view model's refresh LiveData for each Unit event.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

internal class WidgetUpdateObserver(private val viewModel : AirQualityViewModel) : (Unit) -> Unit {
    override fun invoke(it : Unit) {
        viewModel.mutableRefresh.postValue(ResultState.Success(null))
    }
}
