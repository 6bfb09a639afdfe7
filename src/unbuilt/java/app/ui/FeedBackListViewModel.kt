package app.ui

import sg.gov.brametro.entity.FeedBackListResponse

internal class FeedBackListViewModel(
    private val cacheConfigPair: CacheConfigPair
): BaseViewModel() {
    private val state = MutableObservableValue<Resource<FeedBackListResponse>>()

    /**
     * The block runs once at construction, so loading starts when the view model is created.
     */
    val result: ObservableValue<Resource<FeedBackListResponse>> = state.also {
        // Loading keeps the last data so the screen can keep showing it while the refresh runs.
        state.update(
            Resource.Loading(state.currentValue()?.data)
        )
        cacheConfigPair.fetch(
            ViewModelScopes.scopeOf(this),
            FetchStrategy.Default()
        ) {
            state.update(it)
        }
    }
}
