/*
 * Wraps the remote API for profile, phone, followed hawker centre and suggestion calls, and caches
 * two responses in AreaDao. Each remote call runs inside runSafely and, except for
 * recommendFeatures, sends authorizationHeader() inherited from BearerAuthInterceptor. The two
 * nested fetchers plug into ResourceFetcher: shouldFetch checks apiConfig.isAvailable(),
 * loadFromNetwork calls the API, saveCallResult stores the result through SourcePayload, and
 * loadFromDb parses it back. fetchProfile reads the same PROFILE entry that ProfileFetcher writes.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserHawkerListResponse
import sg.gov.brametro.entity.UserProfile

class UserRepository(
    private val apiConfig: Comments,
    prefs: ProfilePreferences,
    tokens: TokenSigner,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao,
) : BearerAuthInterceptor(apiConfig, prefs, tokens) {

    /** Returns only what [ProfileFetcher] has cached. Never starts an API call. */
    suspend fun fetchProfile(): UserProfile? =
        areaDao.getById(PROFILE)
            ?.let { SourcePayload.parse(it.payload, UserProfile::class.java) }

    suspend fun recommendFeatures() = runSafely { neaApi.getRecommendFeatures() }
    suspend fun featureProfile(locations: FeatureLocations) = runSafely { neaApi.updateProfile(authorizationHeader(), locations) }

    // region Remote calls

    suspend fun updateProfile(key: String, settings: AppSettings2) = runSafely {
        // A blank or whitespace-only key returns an EmptyField error before any request.
        // return@runSafely leaves only the lambda, so that error becomes the block's result.
        if (key.isBlank()) return@runSafely ResultState.Error(Failure.EmptyField())
        neaApi.updateUserProfile(authorizationHeader(), key, settings)
    }

    suspend fun markIntroViewed(key: String, state: ViewedIntroState) = runSafely {
        if (key.isBlank()) return@runSafely ResultState.Error(Failure.EmptyField())
        neaApi.updateSettings(authorizationHeader(), key, state)
    }

    suspend fun verifyOtp(verification: OtpVerification) = runSafely { neaApi.verifyOtp(authorizationHeader(), verification) }
    suspend fun updatePhone(request: PhoneRequest) = runSafely { neaApi.sendOtp(authorizationHeader(), request) }
    /**
     * Sends the filter to followHawkerCentres, while hawkerIds below sends ids to
     * unfollowHawkerCentres.
     */
    suspend fun filterHawkers(key: String, filter: HawkerCentreFilter) = runSafely { neaApi.followHawkerCentres(authorizationHeader(), key, filter) }
    suspend fun hawkerIds(key: String, ids: HawkerCentreIds) = runSafely { neaApi.unfollowHawkerCentres(authorizationHeader(), key, ids) }
    suspend fun hawkerIdsRequest(key: String, request: HawkerCentreIdsRequest) = runSafely { neaApi.syncHawkerCentres(authorizationHeader(), key, request) }
    suspend fun featureSuggestion(key: String) = runSafely { neaApi.getSuggestions(authorizationHeader(), key) }
    suspend fun idAction(key: String, action: IdAction) = runSafely { neaApi.postSuggestionAction(authorizationHeader(), key, action) }

    // endregion

    // region Cache ⇄ network

    /** Cache keys in [AreaDao]. */
    private companion object {
        /**
         * Each key names a single row, so one cached profile and one followed-hawker list exist at
         * a time.
         */
        const val PROFILE = "profile"
        const val FOLLOWING_HAWKERS = "following_hawkers"
    }

    /**
     * The key is used only for the network call. The cache row is always PROFILE, so fetches with
     * different keys overwrite the same entry.
     */
    class ProfileFetcher(
        private val repo: UserRepository,
        private val key: String,
    ) : ResourceFetcher<UserProfile?, UserProfile?>() {

        /**
         * Depends only on availability and not on whether a cached profile exists.
         */
        override fun shouldFetch() = repo.apiConfig.isAvailable()

        override suspend fun loadFromDb(): UserProfile? =
            repo.areaDao.getById(PROFILE)
                ?.let { SourcePayload.parse(it.payload, UserProfile::class.java) }

        override suspend fun saveCallResult(item: UserProfile?) {
            // If toProfilePayload yields null, nothing is inserted and the previous cached row
            // stays in place.
            SourcePayload.toProfilePayload(item)?.let { repo.areaDao.insert(it) }
        }

        override suspend fun loadFromNetwork() = when {
            // A blank key produces an EmptyField error without calling the API.
            key.isBlank() -> ResultState.Error(Failure.EmptyField())
            else -> repo.neaApi.getProfile(repo.authorizationHeader(), key)
        }
    }

    /**
     * Uses the same pattern as ProfileFetcher. The query is not part of the cache key, so every
     * query's result replaces the single FOLLOWING_HAWKERS row.
     */
    class HawkerListFetcher(
        private val repo: UserRepository,
        private val query: String,
    ) : ResourceFetcher<UserHawkerListResponse?, UserHawkerListResponse?>() {

        override fun shouldFetch() = repo.apiConfig.isAvailable()

        override suspend fun loadFromDb(): UserHawkerListResponse? =
            repo.areaDao.getById(FOLLOWING_HAWKERS)
                ?.let { SourcePayload.parse(it.payload, UserHawkerListResponse::class.java) }

        override suspend fun saveCallResult(item: UserHawkerListResponse?) {
            SourcePayload.toFollowingHawkersPayload(item)?.let { repo.areaDao.insert(it) }
        }

        override suspend fun loadFromNetwork() = when {
            query.isBlank() -> ResultState.Error(Failure.EmptyField())
            else -> repo.neaApi.getHawkerCentres(repo.authorizationHeader(), query)
        }
    }

    // endregion
}
