/*
 * Runs the clear through WolbachiaSyncUseCase and exposes its progress as a ResultState stream
 * that ClearDataFragment observes.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState

class ClearDataViewModel constructor(
    private val useCase: WolbachiaSyncUseCase,
) : ViewModel() {

    private val _result = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> = _result

    fun clearData() {
        // Loading is published before the use case starts, so the screen shows progress at once;
        // the use case's result then replaces it.
        _result.value = ResultState.Loading()
        useCase.execute(scope = viewModelScope, params = WolbachiaSyncUseCase.Params(true)) {
            _result.value = it
        }
    }
}
