package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.OneMapSearchCitiesRsp

class CitySearchObserver(private val viewModel: CityListViewModel) : (ResultState<OneMapSearchCitiesRsp>) -> Unit {

    override fun invoke(result: ResultState<OneMapSearchCitiesRsp>) {
        // On error, the failure is published to searchParams (the screen's failure).
        if (result is ResultState.Error) {
            viewModel.searchParams.value = result.error
        }

        // The list is replaced on every state. A state without data sets it to null.
        viewModel.cities.value = result.data?.data
    }
}
