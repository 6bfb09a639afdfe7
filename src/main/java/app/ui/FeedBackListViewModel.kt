/*
 * Exposes the feedback list as observable ResultState. Building the view model first publishes
 * Loading, keeping any current data, then starts a fetch through cacheConfigPair whose callback
 * writes each result into the same state.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeedBackListResponse

internal class FeedBackListViewModel(
    private val cacheConfigPair: CacheConfigPair
): BooleanResultHolder() {
    private val state = LiveValue<ResultState<FeedBackListResponse>>()

    val feedBacks: LiveValue<ResultState<FeedBackListResponse>> = state.also {
        state.update(
            ResultState.Loading(state.currentValue()?.data)
        )
        cacheConfigPair.fetch(
            ViewModelScopes.scopeOf(this),
            UseCase.None()
        ) {
            state.update(it)
        }
    }
}
