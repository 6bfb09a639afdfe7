package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserHawkerListResponse
import sg.gov.brametro.entity.UserProfile

/**
 * Extends BearerAuthInterceptor. prefs and tokens go only to the superclass and are not kept as
 * fields here.
 */
internal class UserRepository(
    private val apiConfig: ApiConfig,
    prefs: ProfilePreferences,
    tokens: TokenSigner,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao,
) : BearerAuthInterceptor(apiConfig = apiConfig, prefs = prefs, tokens = tokens) {

    /** Returns only what [ProfileFetcher] has cached. Never starts an API call. */
    suspend fun fetchProfile(): UserProfile? =
        areaDao.get(PROFILE)
            ?.let { SourcePayload.decode(it.body, UserProfile::class.java) }

    suspend fun recommendFeatures() = safeCall { neaApi.recommendFeatures() }
    suspend fun featureProfile(locations: FeatureLocations) = safeCall { neaApi.profileFor(currentUserId(), locations) }

    // region Remote calls

    suspend fun updateProfile(key: String, settings: AppSettings) = safeCall {
        // A blank key ends the block with an Error before any request is made. That Error becomes
        // the result of safeCall.
        if (key.isBlank()) return@safeCall ResultState.Error(BlankInput)
        neaApi.updateProfile(currentUserId(), key, settings)
    }

    suspend fun markIntroViewed(key: String, state: ViewedIntroState) = safeCall {
        if (key.isBlank()) return@safeCall ResultState.Error(BlankInput)
        neaApi.setViewedIntro(currentUserId(), key, state)
    }

    suspend fun verifyOtp(verification: OtpVerification) = safeCall { neaApi.verifyOtp(currentUserId(), verification) }
    suspend fun updatePhone(request: PhoneRequest) = safeCall { neaApi.updatePhone(currentUserId(), request) }
    suspend fun filterHawkers(key: String, filter: HawkerCentreFilter) = safeCall { neaApi.hawkerFilter(currentUserId(), key, filter) }
    suspend fun hawkerIds(key: String, ids: HawkerCentreIds) = safeCall { neaApi.hawkerIds(currentUserId(), key, ids) }
    suspend fun hawkerIdsRequest(key: String, request: HawkerCentreIdsRequest) = safeCall { neaApi.hawkerIdsRequest(currentUserId(), key, request) }
    suspend fun featureSuggestion(key: String) = safeCall { neaApi.featureSuggestion(currentUserId(), key) }
    suspend fun idAction(key: String, action: IdAction) = safeCall { neaApi.idAction(currentUserId(), key, action) }

    // endregion

    // region Cache ⇄ network

    /** Cache keys in [AreaDao]. */
    private companion object {
        /**
         * fetchProfile and ProfileFetcher both read this one entry, so the cache holds a single
         * profile whichever key was fetched.
         */
        const val PROFILE = "profile"
        const val FOLLOWING_HAWKERS = "following_hawkers"
    }

    class ProfileFetcher(
        private val repo: UserRepository,
        private val key: String,
    ) : ResourceFetcher<UserProfile>() {

        /**
         * This is a getter, so the config is read again on every check rather than fixed when the
         * fetcher is built.
         */
        override val isEnabled get() = repo.apiConfig.isEnabled()

        override suspend fun cached(): UserProfile? =
            repo.areaDao.get(PROFILE)
                ?.let { SourcePayload.decode(it.body, UserProfile::class.java) }

        override suspend fun store(item: UserProfile) {
            // If no payload can be built, nothing is saved and the previous entry stays.
            SourcePayload.fromProfile(item)?.let { repo.areaDao.save(it) }
        }

        /**
         * A blank key fails without a request, while cached() still returns the stored profile.
         */
        override suspend fun remote() = when {
            key.isBlank() -> ResultState.Error(BlankInput)
            else -> repo.neaApi.profile(repo.currentUserId(), key)
        }
    }

    class HawkerListFetcher(
        private val repo: UserRepository,
        private val query: String,
    ) : ResourceFetcher<UserHawkerListResponse>() {

        override val isEnabled get() = repo.apiConfig.isEnabled()

        override suspend fun cached(): UserHawkerListResponse? =
            repo.areaDao.get(FOLLOWING_HAWKERS)
                ?.let { SourcePayload.decode(it.body, UserHawkerListResponse::class.java) }

        override suspend fun store(item: UserHawkerListResponse) {
            SourcePayload.fromHawkerList(item)?.let { repo.areaDao.save(it) }
        }

        /**
         * The list cache is one entry shared across all queries.
         */
        override suspend fun remote() = when {
            query.isBlank() -> ResultState.Error(BlankInput)
            else -> repo.neaApi.hawkerList(repo.currentUserId(), query)
        }
    }

    // endregion
}
