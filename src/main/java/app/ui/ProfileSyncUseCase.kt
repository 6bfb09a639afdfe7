/*
 * Gives profile use cases a shared sync step: fetch the user's profile and, only on success, copy
 * selected values into local preferences, returning the result unchanged so callers still see
 * failures.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

abstract class ProfileSyncUseCase(
    protected val userRepository: UserRepository,
    protected val profilePreferences: ProfilePreferences,
) : UseCase<UseCase.None, ResultState<UserProfile?>>() {

    // Fetches the profile and stores its id, default location, onboarding flags and features locally.
    protected suspend fun syncProfile(userId: String): ResultState<UserProfile?> {
        val result = UserRepository.ProfileFetcher(userRepository, userId).fetch()
        if (result is ResultState.Success) {
            val profile = result.data
            // A null profile writes an empty id, while the location, onboarding and features steps
            // below are skipped.
            val userId = profile?.id ?: ""
            profilePreferences.profileId = userId
            val defaultLocationId = profile?.locations
                ?.firstOrNull { it.isDefault }?.id
            // Only a location flagged default overwrites the current one, so an existing choice
            // stays otherwise.
            if (defaultLocationId != null) {
                profilePreferences.currentLocationId = defaultLocationId
            }
            profile?.viewedOnBoarding?.let { profilePreferences.onBoardingVersion = it }
            profilePreferences.setViewedTooltips(profile?.viewedIntro)
            profile?.enabledFeatures?.let { profilePreferences.markFeaturesSeen(it) }
        }
        return result
    }
}
