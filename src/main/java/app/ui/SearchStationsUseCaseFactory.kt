package app.ui

internal object SearchStationsUseCaseFactory : (CreationExtras, ArgumentReader) -> SearchStationsUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): SearchStationsUseCase {
        // A null or non-SourceRepository result makes this cast throw immediately.
        val dep = extras.get(SourceRepository::class, null, null) as SourceRepository
        return SearchStationsUseCase(dep)
    }
}
