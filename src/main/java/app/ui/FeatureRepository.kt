/*
 * Serves feature and user-location data by choosing between the remote API and a local store whose
 * rows are keyed by string ids. The nested fetchers extend ResourceFetcher, each supplying a
 * network check, a network load, a save step and a store load. getFeatures hands its work to
 * FeaturesFetcher. The send calls go to the API through runSafely, using the authorization header
 * from the base class.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.UserLocation

class FeatureRepository(
    private val networkChecker: Comments,
    preferenceStore: ProfilePreferences,
    eventCache: TokenSigner,
    private val remote: NeaApi,
    private val localStore: AreaDao,
) : BearerAuthInterceptor(networkChecker, preferenceStore, eventCache) {

    // Cached features are stored as JSON under the "features" key.
    suspend fun fetchFeatures(): FeatureResponse? =
        localStore.getById("features")?.let {
            // Yields null when no row exists for the id; otherwise the stored payload is parsed
            // into a FeatureResponse.
            SourcePayload.parse(it.payload, FeatureResponse::class.java)
        }

    /** The features: from the API while online (and then stored), else the stored copy. */
    suspend fun getFeatures(): ResultState<FeatureResponse?> = FeaturesFetcher(this).fetch()

    /**
     * The result goes to the caller only and is not written to the local store.
     */
    suspend fun sendRequest(key: String, value: String, marker: Marker2): ResultState<UserLocation> =
        runSafely { remote.updateLocation(authorizationHeader(), key, value, marker) }

    suspend fun sendLocationRequest(key: String, features: FeatureLocations2): ResultState<Unit> =
        runSafely { remote.saveFeature(authorizationHeader(), key, features) }


    class FeaturesFetcher(
        private val owner: FeatureRepository
    ) : ResourceFetcher<FeatureResponse?, FeatureResponse?>() {
        override fun shouldFetch(): Boolean {
            // Network availability alone decides whether the API is tried.
            return owner.networkChecker.isAvailable()
        }

        override suspend fun saveCallResult(item: FeatureResponse?) {
            // Nothing is stored when the payload conversion returns null.
            SourcePayload.toFeaturesPayload(item)?.let {
                owner.localStore.insert(it)
            }
        }

        /**
         * Reuses fetchFeatures, so both paths read the same "features" row.
         */
        override suspend fun loadFromDb(): FeatureResponse? =
            owner.fetchFeatures()

        override suspend fun loadFromNetwork() =
            owner.remote.getFeatures()
    }

    /**
     * Fetches a user location queried by key and value, cached under the "location_features" id.
     */
    class LocationFetcher(
        private val owner: FeatureRepository,
        private val key: String,
        private val value: String,
    ) : ResourceFetcher<UserLocation?, UserLocation?>() {
        override fun shouldFetch(): Boolean {
            return owner.networkChecker.isAvailable()
        }

        override suspend fun saveCallResult(item: UserLocation?) {
            SourcePayload.toLocationFeaturesPayload(item)?.let {
                owner.localStore.insert(it)
            }
        }

        override suspend fun loadFromDb(): UserLocation? =
            owner.localStore.getById("location_features")?.let {
                SourcePayload.parse(it.payload, UserLocation::class.java)
            }

        override suspend fun loadFromNetwork() =
            owner.remote.getUserLocation(owner.authorizationHeader(), key, value)
    }
}
