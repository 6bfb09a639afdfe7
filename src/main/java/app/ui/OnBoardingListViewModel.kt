/*
 * Keeps the onboarding list as a LiveValue, handing IconCompatParcelizer a Loading state first and
 * then every result of one resourceStringLookup run started at construction.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.OnBoardingListResponse

class OnBoardingListViewModel(resourceStringLookup: ResourceStringLookup) : ViewModel() {

    val onBoardingList = LiveValue<ResultState<OnBoardingListResponse>>()

    init {
        // Loading is set before execute, so observers never see an empty value.
        onBoardingList.IconCompatParcelizer(ResultState.Loading(null))
        resourceStringLookup.execute(viewModelScope, UseCase.None()) {
            onBoardingList.IconCompatParcelizer(it)
        }
    }
}
