package app.ui

internal object ProfileUpdateUseCaseFactory : (CreationExtras, ArgumentReader) -> ProfileUpdateUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): ProfileUpdateUseCase {
        // A null or non-UserRepository result makes this cast throw immediately.
        val dep = extras.get(UserRepository::class, null, null) as UserRepository
        return ProfileUpdateUseCase(dep)
    }
}
