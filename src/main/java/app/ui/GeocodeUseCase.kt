package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

class GeocodeUseCase(
    private val prefs: ProfilePreferences,
    private val userRepository: UserRepository
) : UseCase<GeocodeUseCase.Params, ResultState<UserProfile>>() {
    /**
     * Only the suggestion flag is set in the settings; the update outcome is returned unchanged.
     */
    override suspend fun execute(params: Params): ResultState<UserProfile> =
        userRepository.updateProfile(
            prefs.profileId,
            AppSettings2(suggestionEnabled = params.enabled)
        )

    data class Params(val enabled: Boolean = false)
}
