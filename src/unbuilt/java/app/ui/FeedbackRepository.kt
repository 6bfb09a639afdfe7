package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.FeedBackCategoriesResponse
import sg.gov.brametro.entity.FeedBackListResponse
import sg.gov.brametro.entity.FeedbackCategory
import sg.gov.brametro.entity.Media

class FeedbackRepository(
    private val connectivityChecker: ConnectivityChecker,
    preferences: PreferenceStore,
    eventCache: EventCache,
    private val remoteSource: EventRemoteSource,
    private val localStore: EventLocalStore,
) : BearerAuthInterceptor(connectivityChecker, preferences, eventCache) {

    // Loads the feedback list from the local store under "feedback_list" and refreshes it remotely.
    private class FeedbackListFetcher(
        private val repository: FeedbackRepository,
        private val query: String
    ) : ResourceFetcher<FeedBackListResponse>() {
        override suspend fun fetchRemote(): ResultState<FeedBackListResponse> =
            repository.remoteSource.fetchFeedbackList(repository.token(), query)

        /**
         * The stored copy is read from the fixed key "feedback_list", so it is the same for every
         * query; only the remote call receives the query. Returns null when nothing is stored.
         */
        override suspend fun fetch(): FeedBackListResponse? =
            repository.localStore.load("feedback_list")
                ?.let { EventList.parse(it.payload, FeedBackListResponse::class.java) }

        override suspend fun onResult(result: FeedBackListResponse) {
            // If the response cannot be converted, nothing is saved and the previously stored list
            // stays.
            EventList.fromFeedbackList(result)?.let { repository.localStore.save(it) }
        }
        /**
         * Checked on each call, so it follows the current connection state.
         */
        override fun isEnabled() = repository.connectivityChecker.isConnected()
    }

    /**
     * token() is read on every call, not captured once.
     */
    suspend fun getFeedback(id: String, request: UserRequest): ResultState<FeedBack> =
        runSafely { remoteSource.fetchFeedbackDetail(token(), id, request) }

    suspend fun getMedia(
        id: String,
        firstPart: MultipartRequest.Part,
        secondPart: MultipartRequest.Part,
    ): ResultState<Media> =
        runSafely { remoteSource.fetchMedia(token(), id, firstPart, secondPart) }

    suspend fun getFeedbackDetail(id: String, type: String): ResultState<FeedBack> =
        runSafely { remoteSource.fetchFeedbackByType(token(), id, type) }

    private class CategoryHesaFetcher(
        private val repository: FeedbackRepository
    ) : ResourceFetcher<FeedbackCategory>() {
        /**
         * Category requests carry no token(), unlike the feedback calls, and always ask for
         * "hesa".
         */
        override suspend fun fetchRemote(): ResultState<FeedbackCategory> =
            repository.remoteSource.fetchCategoryHesa("hesa")

        /**
         * Reads "category_hesa"; null when no copy has been stored yet.
         */
        override suspend fun fetch(): FeedbackCategory? =
            repository.localStore.load("category_hesa")
                ?.let { EventList.parse(it.payload, FeedbackCategory::class.java) }

        override suspend fun onResult(result: FeedbackCategory) {
            // A null conversion skips the save, keeping the older stored copy.
            EventList.fromCategory(result)?.let { repository.localStore.save(it) }
        }
        override fun isEnabled() = repository.connectivityChecker.isConnected()
    }

    private class CategoriesFetcher(
        private val repository: FeedbackRepository
    ) : ResourceFetcher<FeedBackCategoriesResponse>() {
        override suspend fun fetchRemote(): ResultState<FeedBackCategoriesResponse> =
            repository.remoteSource.fetchCategories()

        override suspend fun fetch(): FeedBackCategoriesResponse? =
            repository.localStore.load("categories")
                ?.let { EventList.parse(it.payload, FeedBackCategoriesResponse::class.java) }

        override suspend fun onResult(result: FeedBackCategoriesResponse) {
            EventList.fromCategoriesResponse(result)?.let { repository.localStore.save(it) }
        }
        override fun isEnabled() = repository.connectivityChecker.isConnected()
    }

}
