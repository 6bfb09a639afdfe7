package app.ui

internal object ProfileRemoteUseCaseFactory : (CreationExtras, ArgumentReader) -> ProfileRemoteUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): ProfileRemoteUseCase {
        // A null or non-SourceRepository result makes this cast throw immediately.
        val dep = extras.get(SourceRepository::class, null, null) as SourceRepository
        return ProfileRemoteUseCase(dep)
    }
}
