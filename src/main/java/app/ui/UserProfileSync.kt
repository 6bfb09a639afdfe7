/*
 * Sends the feature locations to the user repository and returns its response unchanged in every
 * case. On success with a non-null profile, the profile's fields are first copied into preferences
 * and the backup profile manager.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

class UserProfileSync(
    private val preferences: ProfilePreferences,
    private val userRepository: UserRepository,
    private val backupProfileManager: BackupProfileManager,
) : UseCase<FeatureLocations, ResultState<UserProfile>>() {

    override suspend fun execute(params: FeatureLocations): ResultState<UserProfile> = sync(params)

    suspend fun sync(locations: FeatureLocations): ResultState<UserProfile> {
        val response = userRepository.featureProfile(locations)
        if (response is ResultState.Success) {
            val profile = response.data
            if (profile != null) {
                val userId = profile.id
                // The id is written to both preferences and the backup manager; a null id leaves
                // the stored id as it was.
                if (userId != null) {
                    preferences.profileId = userId
                    backupProfileManager.putBackupProfileId(userId)
                }
                val onBoarding = profile.viewedOnBoarding
                if (onBoarding != null) {
                    preferences.onBoardingVersion = onBoarding
                }
                // viewedIntro is passed on without a null check, unlike the other fields.
                preferences.setViewedTooltips(profile.viewedIntro)
                val features = profile.enabledFeatures
                if (features != null) {
                    preferences.markFeaturesSeen(features)
                }
            }
        }
        return response
    }
}
