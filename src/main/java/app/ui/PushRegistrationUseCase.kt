/*
 * Registers this device's push token with the backend and turns the result into a user profile.
 * execute delegates to fetchProfile, which calls registerPushToken, tags Crashlytics with the
 * returned device id, and then syncs the profile for the returned profileId through the inherited
 * syncProfile. When registration yields no device, the profile from userRepository.fetchProfile is
 * returned before any failure is reported.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import sg.gov.brametro.entity.DeviceInfo
import sg.gov.brametro.entity.UserProfile

class PushRegistrationUseCase(
    private val context: Context,
    profilePreferences: ProfilePreferences,
    private val fcmTokenProvider: FcmTokenProvider,
    private val appRepository: AppRepository,
    userRepository: UserRepository,
) : ProfileSyncUseCase(userRepository, profilePreferences) {

    override suspend fun execute(params: UseCase.None): ResultState<UserProfile?> {
        return fetchProfile()
    }

    suspend fun fetchProfile(): ResultState<UserProfile?> {
        val registrationResult = registerPushToken()
        if (registrationResult is ResultState.Success && registrationResult.data != null) {
            val deviceInfo = registrationResult.data
            deviceInfo.id?.let { FirebaseCrashlytics.getInstance().setCustomKey("deviceId", it) }

            val profileId = deviceInfo.profileId
            // A null or blank profileId fails with MissingProfileId instead of syncing with an
            // empty id.
            return if (profileId.isNullOrBlank()) {
                ResultState.Failure(ProfileFailureReason.MissingProfileId)
            } else {
                syncProfile(profileId)
            }
        }

        // Registration gave no usable device: fall back to the cached profile
        userRepository.fetchProfile()?.also {
            AppLogger.w("Fallback to use cached profile")
            return ResultState.Success(it)
        }

        // Reached only when there is no cached profile. A registration Failure keeps its own
        // error, and anything else, such as a Success with null data, becomes ProfileUnavailable.
        return if (registrationResult is ResultState.Failure) {
            ResultState.Failure(registrationResult.error)
        } else {
            ResultState.Failure(ProfileFailureReason.ProfileUnavailable)
        }
    }

    private suspend fun registerPushToken(): ResultState<DeviceInfo?> {
        val token = fcmTokenProvider.token()
        AppLogger.d("Push token $token")
        // The request uses the fully qualified app.ui.DeviceInfo, which is a different type from
        // the imported entity DeviceInfo that the fetch returns.
        val registrationRequest = app.ui.DeviceInfo(
            uuid = profilePreferences.uuid,
            type = DeviceUtils.deviceType(context),
            brand = DeviceUtils.deviceName(),
            osVersion = DeviceUtils.sdkVersion(),
            pushToken = token,
            appVersion = DeviceUtils.appVersion(),
            os = DeviceUtils.platform()
        )
        return appRepository.DeviceInfoFetcher(registrationRequest).fetch()
    }
}
