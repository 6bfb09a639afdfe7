/*
 * Loads feedback categories once, when the view model is created, and exposes both the full result
 * state and the category list taken from it as LiveData.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.FeedBackCategoriesResponse
import sg.gov.brametro.entity.FeedbackCategory

class FeedbackCategoriesViewModel(
    api: CacheOnlyBinding,
    val filter: FeedbackCategoryFilter
) : ViewModel() {

    val categoriesResponse = MutableLiveData<ResultState<FeedBackCategoriesResponse>>()
    internal val mutableCategories = MutableLiveData<List<FeedbackCategory>>()
    val categories: LiveData<List<FeedbackCategory>> = mutableCategories
    init {
        api.load(viewModelScope, UseCase.None()) {
            categoriesResponse.value = it
            // Only a state that carries data updates the list; the inner it is the response, and
            // its data field holds the categories.
            it.data?.let { mutableCategories.value = it.data }
        }
    }
}
