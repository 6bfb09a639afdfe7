package app.ui

class GeocodeUseCase(
    private val prefs: ProfilePreferences,
    private val userRepository: UserRepository
) : UseCase<GeocodeUseCase.Params, Outcome<AppSettings?>>() {
    /**
     * Only the address flag is set in AppSettings; the lookup outcome is returned unchanged.
     */
    override suspend fun execute(params: Params): Outcome<AppSettings?> =
        userRepository.lookupAddress(
            token = prefs.token,
            settings = AppSettings(address = params.enabled)
        )

    data class Params(val enabled: Boolean = false)
}
