/*
 * Declares the Retrofit service for the app's v7 backend: each suspend method maps to one HTTP
 * call and returns the parsed body wrapped in ResultState. Relative paths resolve against the base
 * URL of whichever Retrofit instance builds this interface. Static content, onboarding, settings,
 * datasource feeds and feature lists take no credentials. OTP, device, OneMap and profile calls
 * take an Authorization string on every call, so callers must hold a token first. Most profile
 * calls also need a profile id in the path. Several datasource methods share one URL and differ
 * only in which query flags they send.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.AppEventListResponse
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.DeviceInfo
import sg.gov.brametro.entity.Empty
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.FeedBackCategoriesResponse
import sg.gov.brametro.entity.FeedBackListResponse
import sg.gov.brametro.entity.FeedbackCategory
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.FeatureSuggestionResponse
import sg.gov.brametro.entity.FoodEstablishmentNotice
import sg.gov.brametro.entity.Media
import sg.gov.brametro.entity.Notification
import sg.gov.brametro.entity.NotificationListResponse
import sg.gov.brametro.entity.OneMapRevGeocodeResp
import sg.gov.brametro.entity.OneMapSearchCitiesRsp
import sg.gov.brametro.entity.OneMapSearchResult
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.entity.OnBoardingListResponse
import sg.gov.brametro.entity.RecommendFeaturesResponse
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.ToolTipGroup
import sg.gov.brametro.entity.TripListResponse
import sg.gov.brametro.entity.UserHawkerListResponse
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile
import sg.gov.brametro.entity.VerifyOTPResponse

/**
 * Suppresses unused-member warnings for endpoints that have no caller yet.
 */
@Suppress("unused")
interface NeaApi {
    /**
     * Declares nothing itself; it gives callers a NeaApi.Companion receiver for extension
     * functions.
     */
    companion object

    /**
     * Unlike the feedback-category calls, platform has no default here, so each caller must pass
     * it.
     */
    @GET("app/v7/static-contents/{key}")
    suspend fun getStaticContent(
        @Path("key") key: String,
        @Query("platform") platform: String,
    ): ResultState<StaticContent>

    /**
     * Kotlin evaluates the os default on the calling side on each call, so Retrofit always gets a
     * concrete value. A null path value would make Retrofit throw instead of building a URL.
     */
    @GET("app/v7/onboardings/{os}/{type}/{version}")
    suspend fun getOnBoardings(
        @Path("os") os: String = DeviceUtils.platform(),
        @Path("type") type: String,
        @Path("version") version: String,
    ): ResultState<OnBoarding>

    /**
     * Same path as getOnBoardings without the version segment; it returns a list response rather
     * than a single onboarding.
     */
    @GET("app/v7/onboardings/{os}/{type}")
    suspend fun getOnBoardingList(
        @Path("os") os: String = DeviceUtils.platform(),
        @Path("type") type: String,
    ): ResultState<OnBoardingListResponse>

    /**
     * Shares the {os}/{type} prefix with tooltips, which appends /tooltips to it.
     */
    @GET("app/v7/settings/{os}/{type}")
    suspend fun settings(
        @Path("os") os: String = DeviceUtils.platform(),
        @Path("type") type: String,
    ): ResultState<AppSettings>

    /**
     * All six flags default to "1", so a bare call asks for every listed section. For example,
     * getWeatherForecast(uhi = "0") sends health_advisory=0 and keeps the other five at "1". The
     * server sees the query keys, not the Kotlin parameter names.
     */
    @GET("app/v7/datasource")
    suspend fun getWeatherForecast(
        @Query("air_quality") airQuality: String = "1",
        @Query("two_hour") weather: String = "1",
        @Query("temperature_map") twc: String = "1",
        @Query("health_advisory") uhi: String = "1",
        @Query("twentyfour_hour") tfh: String = "1",
        @Query("four_day") e14: String = "1",
    ): ResultState<DataSourceResponse>

    /**
     * Hits the same URL as getWeatherForecast but sends only the two_hour, temperature_map and
     * twentyfour_hour flags.
     */
    @GET("app/v7/datasource")
    suspend fun getWeatherForecastWidget(
        @Query("two_hour") weather: String = "1",
        @Query("temperature_map") twc: String = "1",
        @Query("twentyfour_hour") tfh: String = "1",
    ): ResultState<DataSourceResponse>

    /**
     * Sends only air_quality, so the request carries a single flag.
     */
    @GET("app/v7/datasource")
    suspend fun getAirQualityWidget(
        @Query("air_quality") airQuality: String = "1",
    ): ResultState<DataSourceResponse>

    /**
     * Sends no query flags; each map entry becomes a request header instead. An empty map sends a
     * bare GET to the datasource URL.
     */
    @GET("app/v7/datasource")
    suspend fun getDataSources(
        @HeaderMap headers: Map<String, String>,
    ): ResultState<DataSourceResponse>

    /**
     * This method and the next two each send one flag under a parameter named uhi. Only the query
     * key differs between them.
     */
    @GET("app/v7/datasource")
    suspend fun getMosquito(
        @Query("mosquito") uhi: String = "1",
    ): ResultState<DataSourceResponse>

    @GET("app/v7/datasource")
    suspend fun getHawker(
        @Query("hawker_centre") uhi: String = "1",
    ): ResultState<DataSourceResponse>

    @GET("app/v7/datasource")
    suspend fun getFoodEstablishmentSource(
        @Query("food_establishment") uhi: String = "1",
    ): ResultState<DataSourceResponse>

    /**
     * Fixed subpath with no parameters or credentials.
     */
    @GET("app/v7/datasource/alert")
    suspend fun getDataSourceAlert(): ResultState<DataSourceAlert>

    /**
     * The id goes into the path, and Retrofit URL-encodes it there.
     */
    @GET("app/v7/datasource/suspension-notices/{id}")
    suspend fun getSuspensionNotice(
        @Path("id") id: String,
    ): ResultState<FoodEstablishmentNotice>

    /**
     * The platform query defaults to DeviceUtils.platform(), evaluated on each call.
     */
    @GET("app/v7/feedback-categories")
    suspend fun getFeedBackCategories(
        @Query("platform") platform: String = DeviceUtils.platform(),
    ): ResultState<FeedBackCategoriesResponse>

    /**
     * Fetches one category by path id and uses the same platform default as the list call.
     */
    @GET("app/v7/feedback-categories/{id}")
    suspend fun getFeedBackCategory(
        @Path("id") id: String,
        @Query("platform") platform: String = DeviceUtils.platform(),
    ): ResultState<FeedbackCategory>

    @GET("app/v7/features")
    suspend fun getFeatures(): ResultState<FeatureResponse>

    @GET("app/v7/features/onboarding")
    suspend fun getRecommendFeatures(): ResultState<RecommendFeaturesResponse>

    /**
     * Returns a bare list of groups, not a wrapper response object.
     */
    @GET("app/v7/settings/{os}/{type}/tooltips")
    suspend fun tooltips(
        @Path("os") os: String = DeviceUtils.platform(),
        @Path("type") type: String,
    ): ResultState<List<ToolTipGroup>>

    /**
     * The response is typed as Empty, not Unit or Void?, so callers receive an Empty value on
     * success.
     */
    @POST("app/v7/otp/send")
    suspend fun sendOtp(
        @Header("Authorization") authorization: String,
        @Body phoneRequest: PhoneRequest,
    ): ResultState<Empty>

    /**
     * The OTP body goes to the verify path under the same Authorization scheme as sendOtp.
     */
    @POST("app/v7/otp/verify")
    suspend fun verifyOtp(
        @Header("Authorization") authorization: String,
        @Body otpVerification: OtpVerification,
    ): ResultState<VerifyOTPResponse>

    /**
     * Sends DeviceInfo2 as the PUT body but reads the imported entity DeviceInfo as the result.
     */
    @PUT("app/v7/devices/me")
    suspend fun updateDevice(
        @Header("Authorization") authorization: String,
        @Body deviceInfo: DeviceInfo2,
    ): ResultState<DeviceInfo>

    /**
     * The body type is written as app.ui.DeviceInfo because the simple name DeviceInfo refers to
     * the imported entity, which is used as the return type.
     */
    @POST("app/v7/devices/register")
    suspend fun registerDevice(
        @Header("Authorization") authorization: String,
        @Body deviceInfo: app.ui.DeviceInfo,
    ): ResultState<DeviceInfo>

    /**
     * Has no request body; a success is typed as Unit.
     */
    @DELETE("app/v7/devices/me")
    suspend fun deleteDevice(
        @Header("Authorization") authorization: String,
    ): ResultState<Unit>

    /**
     * POSTs to the collection path with no profile id, sending a FeatureLocations body.
     */
    @POST("app/v7/profile")
    suspend fun updateProfile(
        @Header("Authorization") authorization: String,
        @Body data: FeatureLocations,
    ): ResultState<UserProfile>

    @GET("app/v7/profile/{profileId}")
    suspend fun getProfile(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
    ): ResultState<UserProfile>

    /**
     * Same path as getProfile, sent as a PUT with an AppSettings2 body.
     */
    @PUT("app/v7/profile/{profileId}")
    suspend fun updateUserProfile(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Body appSettings: AppSettings2,
    ): ResultState<UserProfile>

    @GET("app/v7/profile/{pid}/announcement")
    suspend fun getAnnouncement(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
    ): ResultState<Announcement>

    @GET("app/v7/profile/{pid}/notifications")
    suspend fun getNotifications(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
    ): ResultState<NotificationListResponse>

    /**
     * Posts an AlertIdStatus body and returns the updated Notification.
     */
    @POST("app/v7/profile/{pid}/notifications/status")
    suspend fun updateNotificationStatus(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body status: AlertIdStatus,
    ): ResultState<Notification>

    /**
     * returnGeom and getAddrDetails both default to "Y", so a call with only searchVal asks for
     * both.
     */
    @GET("app/v7/onemap/search")
    suspend fun searchOneMap(
        @Header("Authorization") authorization: String,
        @Query("searchVal") searchVal: String,
        @Query("returnGeom") returnGeom: String = "Y",
        @Query("getAddrDetails") getAddrDetails: String = "Y",
    ): ResultState<OneMapSearchResult>

    /**
     * The whole location is passed as one query string; its format is left to the caller.
     */
    @GET("app/v7/onemap/revgeocode")
    suspend fun getRevGeocode(
        @Header("Authorization") authorization: String,
        @Query("location") location: String,
    ): ResultState<OneMapRevGeocodeResp>

    @GET("app/v7/onemap/cities")
    suspend fun getCities(
        @Header("Authorization") authorization: String,
        @Query("search") search: String,
    ): ResultState<OneMapSearchCitiesRsp>

    /**
     * This method and the following location calls need two path ids, profileId and locationId.
     */
    @GET("app/v7/profile/{profileId}/locations/{locationId}")
    suspend fun getUserLocation(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Path("locationId") locationId: String,
    ): ResultState<UserLocation>

    /**
     * Replaces the location with a Marker2 body, while addLocation posts a MapLocation.
     */
    @PUT("app/v7/profile/{profileId}/locations/{locationId}")
    suspend fun updateLocation(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Path("locationId") locationId: String,
        @Body data: Marker2,
    ): ResultState<UserLocation>

    @POST("app/v7/profile/{profileId}/locations")
    suspend fun addLocation(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Body data: MapLocation
    ): ResultState<UserLocation>

    /**
     * Posts to a fixed save-feature subpath under locations, which needs no locationId.
     */
    @POST("app/v7/profile/{profileId}/locations/save-feature")
    suspend fun saveFeature(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Body data: FeatureLocations2,
    ): ResultState<Unit>

    /**
     * A success is typed as Void?, unlike the Unit used by toggleFeatures and saveFeature.
     */
    @DELETE("app/v7/profile/{profileId}/locations/{locationId}")
    suspend fun deleteLocation(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Path("locationId") locationId: String,
    ): ResultState<Void?>

    @POST("app/v7/profile/{profileId}/locations/{locationId}/toggle-features")
    suspend fun toggleFeatures(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Path("locationId") locationId: String,
        @Body data: FeatureConfig,
    ): ResultState<Unit>

    /**
     * Sends a ViewedIntroState body; callers get no profile data back, only Unit.
     */
    @PUT("app/v7/profile/{profileId}/settings")
    suspend fun updateSettings(
        @Header("Authorization") authorization: String,
        @Path("profileId") profileId: String,
        @Body data: ViewedIntroState,
    ): ResultState<Unit>

    @GET("app/v7/profile/{pid}/feedbacks")
    suspend fun getFeedBacks(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
    ): ResultState<FeedBackListResponse>

    /**
     * Creating a feedback posts UserRequest and returns the created FeedBack.
     */
    @POST("app/v7/profile/{pid}/feedbacks")
    suspend fun postFeedback(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body data: UserRequest,
    ): ResultState<FeedBack>

    @POST("app/v7/profile/{pid}/feedbacks/upload")
    @Multipart
    suspend fun uploadFeedbackMedia(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Part paramPart: MultipartBody.Part?,
        @Part file: MultipartBody.Part
    ): ResultState<Media>

    /**
     * Needs both the profile pid and the feedback id in the path.
     */
    @GET("app/v7/profile/{pid}/feedbacks/{id}")
    suspend fun getFeedBack(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Path("id") id: String,
    ): ResultState<FeedBack>

    @GET("app/v7/profile/{pid}/hawker-centres")
    suspend fun getHawkerCentres(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
    ): ResultState<UserHawkerListResponse>

    /**
     * Follow, sync and unfollow take three different body types: HawkerCentreFilter,
     * HawkerCentreIdsRequest and HawkerCentreIds.
     */
    @POST("app/v7/profile/{pid}/hawker-centres/follow")
    suspend fun followHawkerCentres(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body data: HawkerCentreFilter,
    ): ResultState<Void?>

    /**
     * Unlike follow and unfollow, this sync call returns ResultState<Unit> rather than Void?.
     */
    @POST("app/v7/profile/{pid}/hawker-centres/sync")
    suspend fun syncHawkerCentres(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body data: HawkerCentreIdsRequest,
    ): ResultState<Unit>

    /**
     * Its body type differs from syncHawkerCentres even though both carry centre ids.
     */
    @POST("app/v7/profile/{pid}/hawker-centres/unfollow")
    suspend fun unfollowHawkerCentres(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body data: HawkerCentreIds,
    ): ResultState<Void?>

    @GET("app/v7/profile/{pid}/events")
    suspend fun getEvents(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String
    ): ResultState<AppEventListResponse>

    /**
     * Sends the whole CalendarEventList in one POST; a success is typed as Void?.
     */
    @POST("app/v7/profile/{pid}/events/sync")
    suspend fun syncEvents(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body data: CalendarEventList,
    ): ResultState<Void?>

    /**
     * The event is addressed by a uuid path segment, not an id.
     */
    @GET("app/v7/profile/{pid}/events/{uuid}")
    suspend fun getCalendarEvent(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Path("uuid") uuid: String,
    ): ResultState<CalendarEvent>

    @GET("app/v7/profile/{pid}/trips")
    suspend fun getTrips(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
    ): ResultState<TripListResponse>

    /**
     * Follows the same sync pattern as events, posting a TripList body.
     */
    @POST("app/v7/profile/{pid}/trips/sync")
    suspend fun syncTrips(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body data: TripList,
    ): ResultState<Void?>

    @GET("app/v7/profile/{pid}/suggestions")
    suspend fun getSuggestions(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String
    ): ResultState<FeatureSuggestionResponse>

    /**
     * Posts an IdAction body to a suggestion-action path that is separate from the suggestions
     * list path.
     */
    @POST("app/v7/profile/{pid}/suggestion-action")
    suspend fun postSuggestionAction(
        @Header("Authorization") authorization: String,
        @Path("pid") pid: String,
        @Body data: IdAction
    ): ResultState<Unit>
}
