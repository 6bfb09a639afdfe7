/*
 * Resets the app's local state, optionally after first refreshing through the app repository. When
 * server data is to be cleared, the local wipe runs only if that refresh succeeds, and any other
 * result is returned unchanged. Otherwise the wipe runs at once and success is reported.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState

class WolbachiaSyncUseCase(
    private val profilePreferences: ProfilePreferences,
    private val appRepository: AppRepository,
    private val backupProfileManager: BackupProfileManager,
    private val fcmTokenProvider: FcmTokenProvider,
    private val cacheCleaner: CacheCleaner,
    private val sourceRepository: SourceRepository,
    private val announcementRepository: AnnouncementRepository2
) : UseCase<WolbachiaSyncUseCase.Params, ResultState<Unit>>() {
    override suspend fun execute(params: Params) = sync(params)

    suspend fun sync(params: Params): ResultState<Unit> {
        if (!params.clearServerData) {
            clearLocalData()
            return ResultState.Success(null)
        }

        // Local data is only cleared once the server call succeeded
        return when (val result = appRepository.refresh()) {
            is ResultState.Success -> {
                clearLocalData()
                result
            }

            else -> result
        }
    }

    private suspend fun clearLocalData() {
        cacheCleaner.clean()
        // commit writes synchronously, so the preferences are cleared before the later steps run.
        profilePreferences.preferences.edit().clear().commit()
        sourceRepository.reload()
        FcmTokenProvider.refreshToken()
        backupProfileManager.clearData()
        announcementRepository.alertRepository.deleteAll()
        // Generated last, after every other store has been cleared, giving the device a fresh id.
        profilePreferences.uuid = DeviceUtils.randomId()
    }

    data class Params(val clearServerData: Boolean)
}
