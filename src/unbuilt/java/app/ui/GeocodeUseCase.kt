package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState

class GeocodeUseCase(
    private val prefs: ProfilePreferences,
    private val userRepository: UserRepository
) : UseCase<GeocodeUseCase.Params, ResultState<AppSettings?>>() {
    /**
     * Only the address flag is set in AppSettings; the lookup outcome is returned unchanged.
     */
    override suspend fun execute(params: Params): ResultState<AppSettings?> =
        userRepository.lookupAddress(
            token = prefs.profileId,
            settings = AppSettings(address = params.enabled)
        )

    data class Params(val enabled: Boolean = false)
}
