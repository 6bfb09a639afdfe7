/*
 * Loads every tooltip from the session into allTooltips and exposes keyword-filtered results
 * through tooltips. The init block starts observing at once: it flattens the questions of all
 * groups into one list, or passes an error on. After its delay, searchTooltips filters whatever
 * list allTooltips holds at that moment and posts the outcome as a Success into mutableResult.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import sg.gov.brametro.entity.Tooltip

class TooltipListViewModel constructor(
    session: SessionBundle,
    private val keywordSearch: TooltipKeywordSearch,
) : ViewModel() {

    internal var searchJob: Job? = null
    private val allTooltips = MutableLiveData<ResultState<List<Tooltip>>>()
    internal val mutableResult = MutableLiveData<ResultState<List<Tooltip>>>()
    val tooltips: LiveData<ResultState<List<Tooltip>>> = mutableResult

    init {
        allTooltips.value = ResultState.Loading()
        session.observe(
            viewModelScope,
            UseCase.None(),
        ) { res ->
            val list = if (res is ResultState.Error) ResultState.Error(res.error) else {
                // Null data becomes Success(null) rather than an empty list.
                val data = res.data?.flatMap {
                    it.questions
                }
                ResultState.Success(data)
            }
            allTooltips.value = list
        }
    }

    suspend fun searchTooltips(keyword: String) = coroutineScope {
        // Waits a second before filtering the loaded tooltips
        delay(1000)
        keywordSearch.execute(
            viewModelScope,
            TooltipKeywordSearch.Params(
                keyword,
                allTooltips.value?.data.orEmpty(),
            )
        ) {
            @Suppress("UNCHECKED_CAST")
            mutableResult.setValue(ResultState.Success(it as List<Tooltip>?))
        }
    }
}
