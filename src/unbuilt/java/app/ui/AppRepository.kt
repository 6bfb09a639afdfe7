package app.ui

import sg.gov.brametro.R
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.DeviceInfo
import sg.gov.brametro.entity.StaticContent

/**
 * appPrefs is kept here as well as passed to BearerAuthInterceptor, so the fetchers and the auth
 * layer read the same preferences.
 */
class AppRepository(
    private val appPrefs: AppPreferences,
    profilePreferences: ProfilePreferences,
    tokenSigner: TokenSigner,
    private val neaApi: NeaApi,
    private val areaDao: AreaDao,
    private val cacheCleaner: CacheCleaner,
) : BearerAuthInterceptor(
    appPrefs = appPrefs,
    profilePreferences = profilePreferences,
    tokenSigner = tokenSigner,
) {

    suspend fun refresh(): ResultState<Unit> = runSafe {
        neaApi.syncUser(userId())
    }

    /**
     * Reads only the cached copy and never calls the network. Returns null when no "settings"
     * entry is stored.
     */
    suspend fun getSettings(): AppSettings? {
        val cached = areaDao.load("settings")
        return cached?.let { SourcePayload.decode(it.data, AppSettings::class.java) }
    }

    private inner class SettingsFetcher : ResourceFetcher() {
        override fun isCacheValid() = appPrefs.isCacheValid()

        override suspend fun loadCached(): Any? {
            val cached = areaDao.load("settings")
            return cached?.let { SourcePayload.decode(it.data, AppSettings::class.java) }
        }

        // The leading api parameter keeps its default value.
        override suspend fun fetchRemote(): Any? =
            neaApi.fetchSettings(appIdentifier = cacheCleaner.resources.getString(R.string.development_app_identifier))

        /**
         * The cast throws if item is not AppSettings. When encode yields null, nothing is written
         * and the earlier cached copy stays.
         */
        override suspend fun save(item: Any) {
            SourcePayload.encode(item as AppSettings)?.let { data ->
                areaDao.save(data)
            }
        }
    }

    suspend fun getDeviceInfo(request: DeviceInfo2) = runSafe { neaApi.fetchDeviceInfo(userId(), request) }

    private inner class AboutFetcher : ResourceFetcher() {
        override fun isCacheValid() = appPrefs.isCacheValid()

        override suspend fun loadCached(): Any? {
            val cached = areaDao.load("about")
            return cached?.let { SourcePayload.decode(it.data, StaticContent::class.java) }
        }

        /**
         * "about" is both the request argument and the key loadCached reads back.
         */
        override suspend fun fetchRemote(): Any? =
            neaApi.fetchAbout("about", DensityUtil.deviceId())

        override suspend fun save(item: Any) {
            SourcePayload.encode(item as StaticContent)?.let { data ->
                areaDao.save(data)
            }
        }
    }

    private inner class DeviceInfoFetcher(private val deviceInfo: DeviceInfoPayload) : ResourceFetcher() {
        /**
         * All three fetchers use the same appPrefs.isCacheValid(), so one flag decides freshness
         * for settings, about and device info.
         */
        override fun isCacheValid() = appPrefs.isCacheValid()

        override suspend fun loadCached(): Any? {
            val cached = areaDao.load("device_info")
            return cached?.let { SourcePayload.decode(it.data, DeviceInfo::class.java) }
        }

        override suspend fun fetchRemote(): Any? =
            neaApi.sendDeviceInfo(userId(), deviceInfo)

        override suspend fun save(item: Any) {
            SourcePayload.encode(item as DeviceInfo)?.let { data ->
                areaDao.save(data)
            }
        }
    }

    suspend fun getOnBoarding(obScreen: String, onboardingLevel:String) =
        runSafe { neaApi.getOnBoarding(obScreen = obScreen, onboardingLevel = onboardingLevel) }


    suspend fun getOnBoardingList(obScreen: String) =
        runSafe { neaApi.getOnBoardingList(obScreen = obScreen) }


    suspend fun getToolTipGroups(obScreen: String) = runSafe { neaApi.getToolTipGroups(obScreen = obScreen) }

}
