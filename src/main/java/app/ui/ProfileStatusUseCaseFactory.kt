package app.ui

internal object ProfileStatusUseCaseFactory : (CreationExtras, ArgumentReader) -> ProfileStatusUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): ProfileStatusUseCase {
        // Each lookup is unqualified; a null or wrongly typed result throws.
        val firstArg = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        val secondArg = extras.get(UserRepository::class, null, null) as UserRepository
        // Passed positionally: preferences first, then the user repository.
        return ProfileStatusUseCase(firstArg, secondArg)
    }
}
