/*
 * Builds a RemoteSourceUseCase from the value extras.get returns for SourceRepository, and the
 * cast throws if another type comes back.
 */
package app.ui

internal object RemoteSourceUseCaseFactory : (CreationExtras, ArgumentReader) -> RemoteSourceUseCase {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): RemoteSourceUseCase {
        val dep = extras.get(SourceRepository::class, null, null) as SourceRepository
        return RemoteSourceUseCase(dep)
    }
}
