package app.ui

internal object ToggleFeaturesActionFactory : (CreationExtras, ArgumentReader) -> ToggleFeaturesAction {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): ToggleFeaturesAction {
        // Each lookup is unqualified; a null or wrongly typed result throws.
        val firstArg = extras.get(UserLocationService::class, null, null) as UserLocationService
        val secondArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // Passed positionally: location service first, then profile preferences.
        return ToggleFeaturesAction(firstArg, secondArg)
    }
}
