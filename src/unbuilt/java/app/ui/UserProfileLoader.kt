package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import javax.inject.Inject
import sg.gov.brametro.entity.*

class UserProfileLoader @Inject constructor(
    profilePreferences: ProfilePreferences,
    private val backupProfileManager: BackupProfileManager,
    userRepository: UserRepository
) : ProfileSyncUseCase(userRepository, profilePreferences) {

    override suspend fun execute(params: UseCase.None): ResultState<UserProfile> {
        return load()
    }

    private suspend fun load(): ResultState<UserProfile> {
        // load Backup
        val outcome = backupProfileManager.load()

        // Only a non-blank backup is saved. A network failure keeps its own error, and any other
        // result is reported as NoProfile.
        return if (outcome is ResultState.Success && !outcome.value.isNullOrBlank())
            save(outcome.value!!)
        else if (outcome is ResultState.Failure && outcome.error is ProfileFailureReason.NetworkError) {
            ResultState.Failure(outcome.error)
        } else ResultState.Failure(ProfileFailureReason.NoProfile)
    }
}
