package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.UserLocation

class FeatureRepository(
    private val networkChecker: NetworkChecker,
    preferenceStore: PreferenceStore,
    eventCache: EventCache,
    private val remote: EventRemoteSource,
    private val localStore: EventLocalStore,
) : BearerAuthInterceptor(networkChecker, preferenceStore, eventCache) {

    // Cached features are stored as JSON under the "features" key.
    suspend fun fetchFeatures(): FeatureResponse? =
        localStore.findByKey("features")?.let {
            EventList.fromJson(it.json, FeatureResponse::class.java)
        }

    suspend fun sendRequest(key: String, value: String, marker: Marker2): ResultState<UserLocation> =
        safeApiCall { remote.sendRequest(authToken(), key, value, marker) }

    suspend fun sendLocationRequest(key: String, features: FeatureLocations2): ResultState<Unit> =
        safeApiCall { remote.sendLocationRequest(authToken(), key, features) }


    /**
     * This is a nested class, not an inner one, so it takes the repository explicitly to reach its
     * private members.
     */
    class FeaturesFetcher(
        private val owner: FeatureRepository
    ) : ResourceFetcher<FeatureResponse, FeatureResponse>() {
        /**
         * Fetching depends only on connectivity, not on how old or empty the cached copy is.
         */
        override fun shouldFetch(): Boolean {
            return owner.networkChecker.isOnline()
        }

        override suspend fun saveCallResult(item: FeatureResponse?) {
            // When the conversion yields null nothing is inserted, and any earlier cached entry is
            // left in place.
            EventList.fromFeatures(item)?.let {
                owner.localStore.insert(it)
            }
        }

        override suspend fun loadFromDb(): FeatureResponse? =
            owner.fetchFeatures()

        override suspend fun createCall(): Any =
            owner.remote.getFeatures()
    }

    class LocationFetcher(
        private val owner: FeatureRepository,
        private val key: String,
        private val value: String,
    ) : ResourceFetcher<UserLocation, UserLocation>() {
        override fun shouldFetch(): Boolean {
            return owner.networkChecker.isOnline()
        }

        override suspend fun saveCallResult(item: UserLocation?) {
            EventList.fromLocation(item)?.let {
                owner.localStore.insert(it)
            }
        }

        /**
         * The cache lookup ignores key and value and always reads the single "location_features"
         * entry, so whichever location was saved last is returned for any key/value pair.
         */
        override suspend fun loadFromDb(): UserLocation? =
            owner.localStore.findByKey("location_features")?.let {
                EventList.fromJson(it.json, UserLocation::class.java)
            }

        override suspend fun createCall(): Any =
            owner.remote.getUserLocation(owner.authToken(), key, value)
    }
}
