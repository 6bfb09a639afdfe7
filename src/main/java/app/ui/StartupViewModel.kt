/*
 * Holds the startup state as LiveData for the UI and runs the loads that fill it.
 * SettingsLoadedCallback stores the settings, then calls loadDataSource and loadNotifications when
 * userProfile is already set, or loadData to fetch the profile first, which then calls both. The
 * notification, data source and selected data source loads return early while their state is
 * Loading, so repeated triggers send no duplicate request. hasUnread merges notifications with the
 * volunteer and anti-scam flags, and checkForUpdate compares the app version with Firebase Remote
 * Config values.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.tasks.await
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FeatureResponse
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.NotificationListResponse
import sg.gov.brametro.entity.RainLightningCombinedFrame
import sg.gov.brametro.entity.ThunderStorm
import sg.gov.brametro.entity.UpdateInfo
import sg.gov.brametro.entity.UserProfile

/**
 * View model for the startup flow. Holds settings, notifications, user profile, features
 * and announcements.
 */
class StartupViewModel(
    val profilePreferences: ProfilePreferences,
    val settingsLoader: SettingsLoader,
    val wolbachiaSyncUseCase: WolbachiaSyncUseCase,
    private val profileFeatures: ProfileFeatures,
    private val readCallFunction: ReadCallFunction,
    private val mediaDescriptionLoader: MediaDescriptionLoader,
    private val serviceQuery: ServiceQuery,
    val notificationAcknowledger: NotificationAcknowledger,
    private val featureAlertRefresh: FeatureAlertRefresh,
    private val display2: Display2,
    val announcementRepository: AnnouncementRepository,
    val announcementHandler: AnnouncementHandler,
    val clientBundle: ClientBundle,
    val tapHelpSaver: TapHelpSaver,
    private val viewStore: Comments,
) : ViewModel() {

    var savedState: Bundle? = null

    val appSettings = MutableLiveData<ResultState<AppSettings>>()
    val settingsEvent = SingleLiveEvent<ResultState<Unit>>()
    val deepLinkUri = MutableLiveData<Uri>()
    /** Whether the app may use the device location; the activity sets it, screens observe it. */
    val locationServiceEnabled = MutableLiveData<Boolean>()
    /**
     * Holds the liveData block last handed to the mediator so the next loadDataSource can detach
     * it; the initial empty MutableLiveData makes the first removeSource a no-op.
     */
    private var dataSourceSource: LiveData<ResultState<DataSourceResponse>> = MutableLiveData<ResultState<DataSourceResponse>>()
    private val dataSource = MediatorLiveData<ResultState<DataSourceResponse>>()
    val dataSourceResult: LiveData<ResultState<DataSourceResponse>> = dataSource
    val selectedDataSource = MutableLiveData<ResultState<DataSourceResponse>>()
    val notifications = MutableLiveData<ResultState<NotificationListResponse>>()
    val volunteerEnabled = MutableLiveData<Boolean>()
    val antiScamVerified = MutableLiveData<Boolean>()
    /**
     * True when any notification has isRead other than true (null counts as unread), or when
     * volunteerEnabled or antiScamVerified is false; a flag not yet set does not count. Each
     * source re-evaluates the whole condition from the others' current values, so for example
     * volunteerEnabled=false keeps it true after every notification is read.
     */
    val hasUnread = MediatorLiveData<Boolean>().apply {
        addSource(notifications) { resource ->
            val hasUnreadNotification =
                resource?.data?.data?.any { it.isRead != true } == true
            postValue(hasUnreadNotification || volunteerEnabled.value == false || antiScamVerified.value == false)
        }
        addSource(volunteerEnabled) { enabled ->
            val unreadNotifications = notifications.value?.data?.data?.any { it.isRead != true } == true
            val hasUnread = enabled == false || unreadNotifications || antiScamVerified.value == false
            postValue(hasUnread)
        }
        addSource(antiScamVerified) { verified ->
            val unreadNotifications = notifications.value?.data?.data?.any { it.isRead != true } == true
            val hasUnread = verified == false || unreadNotifications || volunteerEnabled.value == false
            postValue(hasUnread)
        }
    }
    val userProfile = MutableLiveData<UserProfile>()
    /**
     * Starts true, so consent counts as given until something sets it false.
     */
    val consentGiven = MutableLiveData(true)
    val features = MutableLiveData<ResultState<FeatureResponse>>()
    internal val announcements = MutableLiveData<ResultState<Announcement>>()
    val announcementResult: LiveData<ResultState<Announcement>> = announcements
    val updateAvailable = SingleLiveEvent<Boolean>()
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings {
        // Fetches within 10 seconds of the last one reuse cached values instead of contacting the
        // server.
        setMinimumFetchIntervalInSeconds(10L)
    }

    init {
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Fetches the profile through display2; only a result that carries a profile stores it and
     * starts the data source and notification loads, so a result without data leaves both
     * unloaded.
     */
    fun loadData() {
        display2(viewModelScope, UseCase.None()) { resource ->
            val profile = resource.data
            if (profile != null) {
                userProfile.value = profile
                loadDataSource(profile)
                loadNotifications()
            }
        }
    }

    fun loadNotifications() {
        // Writing Loading before the request makes a second call stop here until the result
        // replaces it, so overlapping calls send one request.
        if (notifications.value is ResultState.Loading<*>) {
            return
        }
        notifications.value = ResultState.Loading()
        // The result is cast to the notification list type and stored whatever its state, which
        // ends the Loading guard.
        serviceQuery(viewModelScope, profilePreferences.profileId) { resource ->
            @Suppress("UNCHECKED_CAST")
            notifications.value = resource as ResultState<NotificationListResponse>?
            Unit
        }
    }

    fun currentDataSource(): DataSourceResponse? = dataSourceResult.value?.data

    /**
     * True while either the menu tooltips or the settings tooltips have not yet been viewed.
     */
    fun hasFeatureFlags(): Boolean {
        return !profilePreferences.isViewedTooltips || !profilePreferences.isViewedSettingsTooltips
    }

    /** Records the user's tap on "help us improve" ([TapHelpSaver] stores that one interaction). */
    fun helpUsImprove(scenario: DemoScenario) {
        tapHelpSaver(viewModelScope, UseCase.None())
    }

    /**
     * Null when the frame has no lightning data or no data source has loaded; otherwise it returns
     * the data source's thunderstorm list, whatever else the frame holds.
     */
    fun thunderStorms(liveFrame: RainLightningCombinedFrame): List<ThunderStorm?>? {
        return if (liveFrame.lightningFrame == null) {
            null
        } else {
            dataSourceResult.value?.data?.thunderstorm?.data
        }
    }

    /**
     * Both versions stay null if the fetch or a read throws, and the companion checks treat null
     * as up to date and not forced, so a failure never prompts an update.
     */
    suspend fun checkForUpdate(): UpdateInfo {
        var firebaseMinAppVersion: String? = null
        var firebaseAppVersion: String? = null
        try {
            remoteConfig.fetchAndActivate().await()
            try {
                firebaseMinAppVersion = remoteConfig.getString("app_min_version")
                firebaseAppVersion = remoteConfig.getString("app_version")
                AppLogger.log("Fetched FirebaseAppVersion=$firebaseAppVersion FirebaseMinAppVersion=$firebaseMinAppVersion")
            } catch (e: Exception) {
                AppLogger.log("Get remote config failed: ${e.message}")
            }
        } catch (e: Exception) {
            AppLogger.log("Get remote config failed: ${e.message}")
        }
        // For example, a negative compareVersions(current, app_version) makes isLatestVersion
        // false; needForceUpdate is true only when compareVersions(current, app_min_version) is
        // negative.
        return UpdateInfo(
            isLatestVersion = meetsVersion(firebaseAppVersion),
            needForceUpdate = belowMinVersion(firebaseMinAppVersion)
        )
    }

    /**
     * Guarded by the mediator's own state, which is Loading while the block waits for the profile
     * result; calls made before the block's first emission still rebuild the source.
     */
    internal fun loadDataSource(profile: UserProfile) {
        if (dataSource.value is ResultState.Loading<*>) {
            return
        }
        AppLogger.log("loadDataSource")
        // Detaching the previous block means only the newest source feeds dataSourceResult.
        dataSource.removeSource(dataSourceSource)
        // Emits the base data source first, then the profile-specific result when available.
        val source = liveData<ResultState<DataSourceResponse>> {
            val response = readCallFunction.execute(UseCase.None()) as DataSourceResponse
            // When viewStore reports unavailable, the base response is emitted as an error with
            // ServerUnavailable and the profile request is skipped.
            if (!viewStore.isAvailable()) {
                emit(ResultState.Error(Failure.ServerUnavailable, response))
            } else {
                // Emitting Loading with the base response lets observers show it while the profile
                // result loads, and makes the guard above block reloads in the meantime.
                emit(ResultState.Loading(response))
                emit(profileFeatures.execute(ProfileFeatures.Params(profile)))
            }
        }
        // Finds the first enabled feature, across all locations, whose id matches
        // FOOD_ESTABLISHMENT; only then is selectedDataSource loaded.
        val feature = profile.locations?.firstNotNullOfOrNull { location ->
            location.enabledFeatures?.firstOrNull { it.id == AlertType.FOOD_ESTABLISHMENT.id }
        }
        if (feature != null) {
            // This load has its own Loading guard, so it can be skipped while the main load still
            // goes ahead.
            if (selectedDataSource.value !is ResultState.Loading<*>) {
                selectedDataSource.value = ResultState.Loading()
                mediaDescriptionLoader(viewModelScope, UseCase.None()) { resource ->
                    @Suppress("UNCHECKED_CAST")
                    selectedDataSource.value = resource as ResultState<DataSourceResponse>?
                    Unit
                }
            }
        }
        // Stored before attaching so the next call can detach exactly this source.
        dataSourceSource = source
        dataSource.addSource(source) { resource ->
            dataSource.value = resource
        }
    }


    /** The app settings, under the name the home's config observer reads. */
    val appConfig: LiveData<ResultState<AppSettings>> get() = appSettings

    /** Whether the server is down for maintenance: the data source came back as unavailable. */
    val maintenance: LiveData<Boolean> = dataSourceResult.map {
        // Any other state, including Loading and Success, maps to false.
        it is ResultState.Failure && it.error == Failure.ServerUnavailable
    }

    /** The data source snapshot of this session, from which the home builds its data. */
    val session: LiveData<ResultState<DataSourceResponse>> get() = dataSourceResult

    /** The notifications of the inbox, under the name the home reads. */
    val notices: LiveData<ResultState<NotificationListResponse>> get() = notifications

    /** Whether the menu has something new to show (a tooltip of the menu not yet viewed). */
    val featureFlags: LiveData<Boolean> = features.map { hasFeatureFlags() }

    /** The app's version against the remote config's, checked once when first observed. */
    val updateInfo: LiveData<UpdateInfo> by lazy { liveData { emit(checkForUpdate()) } }

    /** Hands the home's announcement check's answer to [announcementResult] ([AnnouncementsCallback]). */
    class ExpirationCallback(viewModel: StartupViewModel) : (ResultState<Announcement>) -> Unit by AnnouncementsCallback(viewModel)



    /** The data source snapshot's state, under the name the home reads it by. */
    val state: LiveData<ResultState<DataSourceResponse>> get() = dataSourceResult


    companion object {
        @JvmStatic
        fun meetsVersion(version: String?): Boolean {
            val current = DeviceUtils.appVersion()
            // A missing remote version counts as met, so isLatestVersion is true.
            return version == null || DeviceUtils.compareVersions(current, version) >= 0
        }

        @JvmStatic
        fun belowMinVersion(version: String?): Boolean {
            val current = DeviceUtils.appVersion()
            // A missing minimum never forces an update; otherwise this is true only when the
            // current version compares below the minimum.
            return version != null && DeviceUtils.compareVersions(current, version) < 0
        }
    }
}
