package app.ui

import sg.gov.brametro.entity.UserProfile

class UserProfileSync(
    private val preferences: ProfilePreferences,
    private val userRepository: UserRepository,
    private val backupProfileManager: BackupProfileManager,
) : UseCase<ApiResponse<UserProfile>, FeatureLocations>() {

    override suspend fun run(params: FeatureLocations): ApiResponse<UserProfile> = sync(params)

    /**
     * Returns the repository response unchanged. Preferences change only on a Success with a
     * non-null profile, and each field is saved only when present.
     */
    suspend fun sync(locations: FeatureLocations): ApiResponse<UserProfile> {
        val response = userRepository.fetchUserProfile(locations)
        if (response is ApiResponse.Success) {
            val profile = response.data
            if (profile != null) {
                val userId = profile.getId()
                if (userId != null) {
                    preferences.userId = userId
                    // Backup runs only when the profile has an id, after that id is stored.
                    backupProfileManager.backupProfile(userId)
                }
                val onBoarding = profile.getViewedOnBoarding()
                if (onBoarding != null) {
                    preferences.viewedOnBoarding = onBoarding
                }
                // Unlike the other fields, this is saved without a null check.
                preferences.saveViewedIntro(profile.getViewedIntro())
                val features = profile.getEnabledFeatures()
                if (features != null) {
                    preferences.saveEnabledFeatures(features)
                }
            }
        }
        return response
    }
}
