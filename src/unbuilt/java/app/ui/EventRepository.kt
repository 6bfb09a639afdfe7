package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Context
import retrofit2.Response
import sg.gov.brametro.entity.AppEventListResponse
import sg.gov.brametro.entity.CalendarEvent

class EventRepository(
    private val config: RequestConfig,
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
     * The token is fetched inside safeCall on every call, so a failed request comes back as an
     * ResultState instead of being thrown.
     */
    suspend fun fetchEvents(begin: String, end: String): ResultState<CalendarEvent> =
        safeCall { neaApi.getCalendarEvents(accessToken(), begin, end) }

    suspend fun saveEvents(name: String, payload: CalendarEventList): ResultState<Void?> =
        safeCall { neaApi.saveCalendarEvents(accessToken(), name, payload) }

    inner class EventListResource(
        private val endpoint: String
    ) : ResourceFetcher<AppEventListResponse>() {
        override suspend fun fetchRemote(): Response<AppEventListResponse> =
            neaApi.getEventList(accessToken(), endpoint)

        override suspend fun onResponse(response: AppEventListResponse) {
            // If SourcePayload.from returns null, nothing is saved and the earlier cached copy
            // stays.
            SourcePayload.from(response)?.let { areaDao.save(it) }
        }

        /**
         * The cache is always read from the fixed "events" row, whatever the endpoint. It gives
         * null when there is no row or the parse returns null.
         */
        override suspend fun loadCached(): AppEventListResponse? =
            areaDao.getPayload("events")
                ?.let { SourcePayload.parse(it.json, AppEventListResponse::class.java) }

        override fun isCacheEnabled(): Boolean = config.cacheEnabled()
    }
}
