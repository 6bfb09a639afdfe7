package app.ui

import javax.inject.Inject
import sg.gov.brametro.entity.*

class UserProfileLoader @Inject constructor(
    profilePreferences: ProfilePreferences,
    private val backupProfileManager: BackupProfileManager,
    userRepository: UserRepository
) : ProfileSyncUseCase(userRepository, profilePreferences) {

    override suspend fun execute(params: Params): Outcome<UserProfile> {
        return load()
    }

    private suspend fun load(): Outcome<UserProfile> {
        // load Backup
        val outcome = backupProfileManager.load()

        // Only a non-blank backup is saved. A network failure keeps its own error, and any other
        // result is reported as NoProfile.
        return if (outcome is Outcome.Success && !outcome.value.isNullOrBlank())
            save(outcome.value!!)
        else if (outcome is Outcome.Failure && outcome.error is ProfileErrors.NetworkError) {
            Outcome.Failure(outcome.error)
        } else Outcome.Failure(ProfileErrors.NoProfile)
    }
}
