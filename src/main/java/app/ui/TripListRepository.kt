/*
 * Loads trip lists from the remote API with a bearer authorization header that comes from the
 * inherited interceptor base, and caches them through areaDao. fetchTrips is a one-shot call
 * wrapped by runSafely. TripsFetcher plugs into the ResourceFetcher flow: it fetches only when
 * connectionPolicy reports availability, stores the network result as a payload, and reads back
 * the cached row with id "trips".
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.TripListResponse

class TripListRepository(
    private val connectionPolicy: Comments, preferences: ProfilePreferences,
    tokenSigner: TokenSigner, private val neaApi: NeaApi, private val areaDao: AreaDao
) : BearerAuthInterceptor(connectionPolicy, preferences, tokenSigner) {

    suspend fun fetchTrips(source: String, userId: TripList) = runSafely { neaApi.syncTrips(authorizationHeader(), source, userId) }

    inner class TripsFetcher(private val userId: String) : ResourceFetcher<TripListResponse?, TripListResponse?>() {
        override fun shouldFetch() = connectionPolicy.isAvailable()
        override suspend fun saveCallResult(value: TripListResponse?) {
            // A null value passes through as null.
            val alerts = value
            SourcePayload.toTripsPayload(alerts)?.also {
                // Saved only when a payload is built.
                areaDao.insert(it)
            }
        }

        override suspend fun loadFromDb(): TripListResponse? {
            // A missing row yields null; otherwise the stored payload string is parsed back into a
            // TripListResponse.
            return areaDao.getById("trips")?.let {
                SourcePayload.parse(it.payload, TripListResponse::class.java)
            }
        }

        override suspend fun loadFromNetwork(): ResultState<TripListResponse?> {
            return neaApi.getTrips(authorizationHeader(), userId)
        }

    }
}
