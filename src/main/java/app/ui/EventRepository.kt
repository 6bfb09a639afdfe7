package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Context
import sg.gov.brametro.entity.AppEventListResponse
import sg.gov.brametro.entity.CalendarEvent

class EventRepository(
    private val config: Comments,
    preferences: ProfilePreferences,
    tokenSigner: TokenSigner,
    val context: Context,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao,
) : BearerAuthInterceptor(config, preferences, tokenSigner) {

    companion object {
        val EVENT_FIELDS = arrayOf(
            "event_id", "begin", "end", "title", "eventLocation"
        )
    }

    /**
     * The token is fetched inside runSafely on every call, so a failed request comes back as an
     * ResultState instead of being thrown.
     */
    suspend fun fetchEvents(begin: String, end: String): ResultState<CalendarEvent> =
        runSafely { neaApi.getCalendarEvent(authorizationHeader(), begin, end) }

    suspend fun saveEvents(name: String, payload: CalendarEventList): ResultState<Void?> =
        runSafely { neaApi.syncEvents(authorizationHeader(), name, payload) }

    inner class EventListResource(
        private val endpoint: String
    ) : ResourceFetcher<AppEventListResponse?, AppEventListResponse?>() {
        override suspend fun loadFromNetwork(): ResultState<AppEventListResponse> =
            neaApi.getEvents(authorizationHeader(), endpoint)

        override suspend fun saveCallResult(response: AppEventListResponse?) {
            // If no payload is built, nothing is saved and the earlier cached copy stays.
            SourcePayload.toEventsPayload(response)?.let { areaDao.insert(it) }
        }

        /**
         * The cache is always read from the fixed "events" row, whatever the endpoint. It gives
         * null when there is no row or the parse returns null.
         */
        override suspend fun loadFromDb(): AppEventListResponse? =
            areaDao.getById("events")
                ?.let { SourcePayload.parse(it.payload, AppEventListResponse::class.java) }

        override fun shouldFetch(): Boolean = config.isAvailable()
    }
}
