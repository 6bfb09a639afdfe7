/*
 * Exposes tooltip groups to the UI as a ResultState. It starts as Loading, then mirrors each value
 * the session bundle delivers while viewModelScope is alive.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.ToolTipGroup

class ToolTipViewModel(
    sessionBundle: SessionBundle
) : ViewModel() {

    private val toolTipGroups = MutableLiveData<ResultState<List<ToolTipGroup>>>()

    internal val tooltips: LiveData<ResultState<List<ToolTipGroup>>> = toolTipGroups

    internal var hasNavigatedToTooltip: Boolean = false

    init {
        // Set before subscribing, so observers see Loading until the first result arrives.
        toolTipGroups.value = ResultState.Loading()
        sessionBundle.observe(viewModelScope, UseCase.None()) {
            toolTipGroups.value = it
        }
    }
}
