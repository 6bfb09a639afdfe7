/*
 * Provides feedback operations against NeaApi, with three nested fetchers that pair a remote call
 * with a cached copy in AreaDao. Each fetcher reads a row under a fixed id, parses its payload
 * through SourcePayload, and writes new results back through a SourcePayload converter. Remote
 * loading in every fetcher is tied to connectivityChecker.isAvailable(). The direct methods post
 * feedback, upload media and read one feedback, each wrapped in runSafely. The fetchers use the
 * repository's private remoteSource and localStore, so each needs a repository instance.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.FeedBackCategoriesResponse
import sg.gov.brametro.entity.FeedBackListResponse
import sg.gov.brametro.entity.FeedbackCategory
import sg.gov.brametro.entity.Media
import okhttp3.MultipartBody

/**
 * Only connectivityChecker is also kept as a property, for the fetchers; preferences and
 * eventCache go only to BearerAuthInterceptor.
 */
class FeedbackRepository(
    private val connectivityChecker: Comments,
    preferences: ProfilePreferences,
    eventCache: TokenSigner,
    private val remoteSource: NeaApi,
    private val localStore: AreaDao,
) : BearerAuthInterceptor(connectivityChecker, preferences, eventCache) {

    // Loads the feedback list from the local store under "feedback_list" and refreshes it remotely.
    class FeedbackListFetcher(
        private val repository: FeedbackRepository,
        private val query: String
    ) : ResourceFetcher<FeedBackListResponse?, FeedBackListResponse?>() {
        override suspend fun loadFromNetwork(): ResultState<FeedBackListResponse?> =
            repository.remoteSource.getFeedBacks(repository.authorizationHeader(), query)

        /**
         * The key ignores query, so lists fetched with different queries share the one
         * "feedback_list" row. A missing row gives null.
         */
        override suspend fun loadFromDb(): FeedBackListResponse? =
            repository.localStore.getById("feedback_list")
                ?.let { SourcePayload.parse(it.payload, FeedBackListResponse::class.java) }

        /**
         * Nothing is written when the converter returns null, so the earlier cached row stays.
         */
        override suspend fun saveCallResult(result: FeedBackListResponse?) {
            SourcePayload.toFeedbackListPayload(result)?.let { repository.localStore.insert(it) }
        }
        /**
         * Network loading is allowed only while connectivityChecker reports availability.
         */
        override fun shouldFetch() = repository.connectivityChecker.isAvailable()
    }

    /**
     * The Authorization header is built on every call, not captured once.
     */
    suspend fun getFeedback(id: String, request: UserRequest): ResultState<FeedBack> =
        runSafely { remoteSource.postFeedback(authorizationHeader(), id, request) }

    /**
     * firstPart may be null while secondPart is required; both are passed on unchanged.
     */
    suspend fun getMedia(
        id: String,
        firstPart: MultipartBody.Part?,
        secondPart: MultipartBody.Part,
    ): ResultState<Media> =
        runSafely { remoteSource.uploadFeedbackMedia(authorizationHeader(), id, firstPart, secondPart) }

    suspend fun getFeedbackDetail(id: String, type: String): ResultState<FeedBack> =
        runSafely { remoteSource.getFeedBack(authorizationHeader(), id, type) }

    /**
     * Caches the single "hesa" category under its own key, apart from the full list kept by
     * CategoriesFetcher.
     */
    class CategoryHesaFetcher(
        private val repository: FeedbackRepository
    ) : ResourceFetcher<FeedbackCategory?, FeedbackCategory?>() {
        /**
         * Category requests carry no Authorization header, unlike the feedback calls, and always ask for
         * "hesa".
         */
        override suspend fun loadFromNetwork(): ResultState<FeedbackCategory?> =
            repository.remoteSource.getFeedBackCategory("hesa")

        override suspend fun loadFromDb(): FeedbackCategory? =
            repository.localStore.getById("category_hesa")
                ?.let { SourcePayload.parse(it.payload, FeedbackCategory::class.java) }

        /**
         * A null conversion skips the insert and leaves "category_hesa" unchanged.
         */
        override suspend fun saveCallResult(result: FeedbackCategory?) {
            SourcePayload.toCategoryHesaPayload(result)?.let { repository.localStore.insert(it) }
        }
        override fun shouldFetch() = repository.connectivityChecker.isAvailable()
    }

    class CategoriesFetcher(
        private val repository: FeedbackRepository
    ) : ResourceFetcher<FeedBackCategoriesResponse?, FeedBackCategoriesResponse?>() {
        /**
         * Like the "hesa" request, this call sends no Authorization header.
         */
        override suspend fun loadFromNetwork(): ResultState<FeedBackCategoriesResponse?> =
            repository.remoteSource.getFeedBackCategories()

        override suspend fun loadFromDb(): FeedBackCategoriesResponse? =
            repository.localStore.getById("categories")
                ?.let { SourcePayload.parse(it.payload, FeedBackCategoriesResponse::class.java) }

        /**
         * Writes only when SourcePayload.toCategoriesPayload gives a non-null row.
         */
        override suspend fun saveCallResult(result: FeedBackCategoriesResponse?) {
            SourcePayload.toCategoriesPayload(result)?.let { repository.localStore.insert(it) }
        }
        override fun shouldFetch() = repository.connectivityChecker.isAvailable()
    }

}
