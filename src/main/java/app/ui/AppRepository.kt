/*
 * Serves app settings, the "about" static content, device registration and onboarding and tooltip
 * data by combining a remote API with a local DAO cache. Three inner fetchers each read a cached
 * row by a fixed id, parse it through SourcePayload, load fresh data from the API, and write
 * results back. Each fetcher gates fetching on appPrefs.isAvailable(). Calls that need credentials
 * pass authorizationHeader(), which comes from BearerAuthInterceptor, whose constructor receives
 * the prefs, profile preferences and token signer.
 */
package app.ui

import sg.gov.brametro.R
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.DeviceInfo
import sg.gov.brametro.entity.StaticContent

class AppRepository(
    private val appPrefs: Comments,
    profilePreferences: ProfilePreferences,
    tokenSigner: TokenSigner,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao,
    private val cacheCleaner: CacheCleaner,
) : BearerAuthInterceptor(
    appPrefs,
    profilePreferences,
    tokenSigner,
) {

    /**
     * Sends the device deletion call with the bearer header and returns its outcome as a
     * ResultState<Unit>.
     */
    suspend fun refresh(): ResultState<Unit> = runSafely {
        neaApi.deleteDevice(authorizationHeader())
    }

    /**
     * Reads only the cached "settings" row and makes no network call, so it returns null when no
     * row with that id exists.
     */
    suspend fun getSettings(): AppSettings? {
        val cached = areaDao.getById("settings")
        return cached?.let { SourcePayload.parse(it.payload, AppSettings::class.java) }
    }

    /**
     * Fetches app settings, cached under the "settings" id, which is the same id getSettings
     * reads.
     */
    inner class SettingsFetcher : ResourceFetcher<AppSettings?, AppSettings?>() {
        override fun shouldFetch() = appPrefs.isAvailable()

        override suspend fun loadFromDb(): AppSettings? {
            val cached = areaDao.getById("settings")
            return cached?.let { SourcePayload.parse(it.payload, AppSettings::class.java) }
        }

        // The leading api parameter keeps its default value.
        override suspend fun loadFromNetwork() =
            neaApi.settings(type = cacheCleaner.context.getString(R.string.development_app_identifier))

        /**
         * When the payload is null, nothing is written and the earlier cached copy stays.
         */
        override suspend fun saveCallResult(item: AppSettings?) {
            SourcePayload.toSettingsPayload(item)?.let { data ->
                areaDao.insert(data)
            }
        }
    }

    /**
     * Sends the request through updateDevice with the bearer header.
     */
    suspend fun getDeviceInfo(request: DeviceInfo2) = runSafely { neaApi.updateDevice(authorizationHeader(), request) }

    inner class AboutFetcher : ResourceFetcher<StaticContent?, StaticContent?>() {
        override fun shouldFetch() = appPrefs.isAvailable()

        override suspend fun loadFromDb(): StaticContent? {
            val cached = areaDao.getById("about")
            return cached?.let { SourcePayload.parse(it.payload, StaticContent::class.java) }
        }

        /**
         * Requests the "about" content for the platform DeviceUtils reports, without an
         * authorization header.
         */
        override suspend fun loadFromNetwork() =
            neaApi.getStaticContent("about", DeviceUtils.platform())

        override suspend fun saveCallResult(item: StaticContent?) {
            SourcePayload.toAboutPayload(item)?.let { data ->
                areaDao.insert(data)
            }
        }
    }

    /**
     * The constructor's deviceInfo is app.ui.DeviceInfo and is sent as the registration body,
     * while the cached and returned DeviceInfo is the imported entity type.
     */
    inner class DeviceInfoFetcher(private val deviceInfo: app.ui.DeviceInfo) : ResourceFetcher<DeviceInfo?, DeviceInfo?>() {
        override fun shouldFetch() = appPrefs.isAvailable()

        override suspend fun loadFromDb(): DeviceInfo? {
            val cached = areaDao.getById("device_info")
            return cached?.let { SourcePayload.parse(it.payload, DeviceInfo::class.java) }
        }

        override suspend fun loadFromNetwork() =
            neaApi.registerDevice(authorizationHeader(), deviceInfo)

        override suspend fun saveCallResult(item: DeviceInfo?) {
            SourcePayload.toDeviceInfoPayload(item)?.let { data ->
                areaDao.insert(data)
            }
        }
    }

    /**
     * The onboarding level is passed to the API as its version parameter.
     */
    suspend fun getOnBoarding(obScreen: String, onboardingLevel:String) =
        runSafely { neaApi.getOnBoardings(type = obScreen, version = onboardingLevel) }


    suspend fun getOnBoardingList(obScreen: String) =
        runSafely { neaApi.getOnBoardingList(type = obScreen) }


    /**
     * Tooltip groups are requested by the same screen type string the onboarding calls use.
     */
    suspend fun getToolTipGroups(obScreen: String) = runSafely { neaApi.tooltips(type = obScreen) }

}
