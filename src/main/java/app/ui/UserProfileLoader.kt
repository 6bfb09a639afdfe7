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

    override suspend fun execute(params: UseCase.None): ResultState<UserProfile?> {
        return load()
    }

    private suspend fun load(): ResultState<UserProfile?> {
        // load Backup
        val outcome = backupProfileManager.getBackupProfileId()

        // Only a non-blank backup is synced. A Drive failure that carries its exception (the user
        // may resolve it) keeps its own error, and any other result is reported as NoProfile.
        return if (outcome is ResultState.Success && !outcome.data.isNullOrBlank())
            syncProfile(outcome.data!!)
        else if (outcome is ResultState.Error && outcome.error is Failure.ExceptionError) {
            ResultState.Error(outcome.error)
        } else ResultState.Error(ProfileFailureReason.NoProfile)
    }
}
