package app.ui

internal object ProfileAlertsUseCaseFactory : (CreationExtras, ArgumentReader) -> ProfileAlertsUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): ProfileAlertsUseCase {
        // A null or non-UserRepository result makes this cast throw immediately.
        val dep = extras.get(UserRepository::class, null, null) as UserRepository
        return ProfileAlertsUseCase(dep)
    }
}
