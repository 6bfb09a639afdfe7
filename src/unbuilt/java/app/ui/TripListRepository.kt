package app.ui

import sg.gov.brametro.entity.TripListResponse

internal class TripListRepository(
    private val connectionPolicy: ConnectionPolicy, preferences: ProfilePreferences,
    tokenSigner: TokenSigner, private val neaApi: NeaApi, private val areaDao: AreaDao
) : BearerAuthInterceptor(connectionPolicy, preferences, tokenSigner) {

    suspend fun fetchTrips(source: String, userId: TripList) = runSafely { neaApi.fetchTrips(apiKey(), source, userId) }

    inner class TripsFetcher(private val userId: String) : ResourceFetcher() {
        override fun shouldRefresh() = connectionPolicy.shouldRefresh()
        override suspend fun onFetched(value: Any?) {
            // A null value passes through as null; any type other than TripListResponse throws
            // ClassCastException here.
            val alerts = value as TripListResponse?
            SourcePayload.from(alerts)?.also {
                // Saved only when from() yields a payload.
                areaDao.save(it)
            }
        }

        override suspend fun loadCached(): TripListResponse? {
            // Returns null when nothing is stored under "trips".
            return areaDao.get("trips")?.let {
                SourcePayload.decode(it.body, TripListResponse::class.java)
            }
        }

        override suspend fun fetchRemote(): Any? {
            return neaApi.fetchTrip(apiKey(), userId)
        }

    }
}
