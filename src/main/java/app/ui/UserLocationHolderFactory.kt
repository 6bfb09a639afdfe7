package app.ui

internal object UserLocationHolderFactory : (CreationExtras, ArgumentReader) -> SaveLocationUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): SaveLocationUseCase {
        // A null or non-UserLocationService result makes this cast throw immediately.
        val dep = extras.get(UserLocationService::class, null, null) as UserLocationService
        return SaveLocationUseCase(dep)
    }
}
