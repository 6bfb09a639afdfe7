package app.ui

internal object ProfileLocationsUseCaseFactory : (CreationExtras, ArgumentReader) -> ProfileLocationsUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): ProfileLocationsUseCase {
        // Each lookup is unqualified; a null or wrongly typed result throws.
        val firstArg = extras.get(FeatureRepository::class, null, null) as FeatureRepository
        val secondArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        // Passed positionally: location service first, then profile preferences.
        return ProfileLocationsUseCase(firstArg, secondArg)
    }
}
